/*
 * Picks a character set name for a byte array, and a charset given in the hints always wins.
 * Otherwise one pass over the bytes tracks at the same time whether they can still be UTF-8,
 * ISO-8859-1 or Shift_JIS. The pass also gathers counts and run lengths that later break ties. The
 * loop stops early once all three are ruled out. A fixed order of checks then turns the flags and
 * counts into a name, falling back to the platform default charset when none fits.
 */
package o;

import com.google.zxing.DecodeHintType;
import java.nio.charset.Charset;
import java.util.Map;

public final class CharsetDetector {
    private static final String DEFAULT_CHARSET = Charset.defaultCharset().name();
    /**
     * True when the platform default is one of the two Japanese charsets, which makes any input
     * still valid as Shift_JIS resolve to "SJIS".
     */
    private static final boolean JAPANESE_DEFAULT = "SJIS".equalsIgnoreCase(DEFAULT_CHARSET) || "EUC_JP".equalsIgnoreCase(DEFAULT_CHARSET);

    // Guesses the encoding by checking which of UTF-8, Shift_JIS and ISO-8859-1 the bytes can still be
    public static String detectCharset(byte[] bytes, Map<DecodeHintType, ?> hints) {
        if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
            return hints.get(DecodeHintType.CHARACTER_SET).toString();
        }
        int length = bytes.length;
        // UTF-8 byte order mark
        boolean hasBom = bytes.length > 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65;
        boolean canBeIso = true;
        boolean canBeSjis = true;
        boolean canBeUtf8 = true;
        // Number of continuation bytes still expected for the UTF-8 sequence in progress.
        int utf8BytesLeft = 0;
        int utf2ByteChars = 0;
        int utf3ByteChars = 0;
        int utf4ByteChars = 0;
        int isoHighOther = 0;
        int sjisBytesLeft = 0;
        int sjisKatakanaChars = 0;
        int sjisCurKatakanaWordLength = 0;
        int sjisCurDoubleBytesWordLength = 0;
        int sjisMaxKatakanaWordLength = 0;
        int sjisMaxDoubleBytesWordLength = 0;
        for (int i = 0; i < length && (canBeIso || canBeSjis || canBeUtf8); i++) {
            // Masking maps Java's signed bytes to 0..255 so the range tests below work.
            int value = bytes[i] & 255;
            if (canBeUtf8) {
                if (utf8BytesLeft > 0) {
                    // Only the top bit is checked, so any byte from 128 to 255 is accepted as a
                    // continuation.
                    if ((value & 128) != 0) {
                        utf8BytesLeft--;
                    } else {
                        canBeUtf8 = false;
                    }
                } else if ((value & 128) != 0) {
                    // Each further leading one bit adds an expected continuation byte; for example
                    // 0xE3 has bits 64 and 32 set but not 16, so it expects two more and counts as
                    // a three-byte character.
                    if ((value & 64) == 0) {
                        canBeUtf8 = false;
                    } else {
                        utf8BytesLeft++;
                        if ((value & 32) == 0) {
                            utf2ByteChars++;
                        } else {
                            utf8BytesLeft++;
                            if ((value & 16) == 0) {
                                utf3ByteChars++;
                            } else {
                                utf8BytesLeft++;
                                if ((value & 8) == 0) {
                                    utf4ByteChars++;
                                } else {
                                    // Five or more leading one bits are not a valid UTF-8 lead
                                    // byte.
                                    canBeUtf8 = false;
                                }
                            }
                        }
                    }
                }
            }
            if (canBeIso) {
                // Bytes 128..159 rule out ISO-8859-1; bytes 160..191 plus 215 and 247 are only
                // counted, and that count later favours Shift_JIS.
                if (value > 127 && value < 160) {
                    canBeIso = false;
                } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                    isoHighOther++;
                }
            }
            if (canBeSjis) {
                if (sjisBytesLeft > 0) {
                    // A trailing byte must fall in 64..252 and must not be 127.
                    if (value < 64 || value == 127 || value > 252) {
                        canBeSjis = false;
                    } else {
                        sjisBytesLeft--;
                    }
                } else if (value == 128 || value == 160 || value > 239) {
                    canBeSjis = false;
                } else if (value > 160 && value < 224) {
                    // half-width katakana
                    sjisKatakanaChars++;
                    // A katakana byte ends any run of double-byte characters while extending the
                    // katakana run.
                    sjisCurDoubleBytesWordLength = 0;
                    sjisCurKatakanaWordLength++;
                    if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                        sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                    }
                } else if (value > 127) {
                    // first byte of a double-byte character
                    sjisBytesLeft++;
                    // Runs of consecutive double-byte characters are measured, and a run of three
                    // or more is later taken as strong evidence of Shift_JIS.
                    sjisCurDoubleBytesWordLength++;
                    if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                        sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                    }
                    sjisCurKatakanaWordLength = 0;
                } else {
                    sjisCurKatakanaWordLength = 0;
                    sjisCurDoubleBytesWordLength = 0;
                }
            }
        }
        // A multi-byte sequence cut off by the end of input rules the encoding out.
        if (canBeUtf8 && utf8BytesLeft > 0) {
            canBeUtf8 = false;
        }
        if (canBeSjis && sjisBytesLeft > 0) {
            canBeSjis = false;
        }
        // UTF-8 wins first only with a byte order mark or at least one multi-byte character, so
        // plain ASCII falls through to the later checks.
        if (canBeUtf8 && (hasBom || utf2ByteChars + utf3ByteChars + utf4ByteChars > 0)) {
            return "UTF8";
        }
        if (canBeSjis && (JAPANESE_DEFAULT || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
            return "SJIS";
        }
        if (canBeIso && canBeSjis) {
            // With both still possible, exactly two katakana forming one run, or high symbol bytes
            // making up at least a tenth of the input, means Shift_JIS; for example 2 such bytes
            // in 20 gives 20 >= 20, so "SJIS".
            return (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2) || isoHighOther * 10 >= length ? "SJIS" : "ISO8859_1";
        }
        if (canBeIso) {
            return "ISO8859_1";
        }
        if (canBeSjis) {
            return "SJIS";
        }
        if (canBeUtf8) {
            return "UTF8";
        }
        // Reached when every candidate has been ruled out.
        return DEFAULT_CHARSET;
    }
}
