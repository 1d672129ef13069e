/*
 * Small helpers: a lowercase hex digit table, hex digit parsing, a writeBytes() that hands source
 * data to destBuffer.read(), and a UTF-8 scanner. The scanner walks the bytes one code point at a
 * time, validating each sequence and adding its UTF-16 length. It stops at the requested code
 * point or at the first invalid or rejected one. The public methods only forward to the private
 * implementations or to the given objects.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HexUtils {
    /**
     * Lowercase digits indexed by their value; for example, HEX_DIGITS[11] is 'b'.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Returns the UTF-16 length of the text before code point codePointIndex. For bytes 61 C3 A9
     * ("aé") it gives 1 for index 1 and 2 for index 2 or more, or -1 if the scan reaches invalid
     * input first.
     */
    public static final int utf8CharOffset(byte[] bytes, int codePointIndex) {
        return utf8Offset(bytes, codePointIndex);
    }

    /**
     * Accepts 0-9, a-f and A-F and returns 0 to 15; any other character throws
     * IllegalArgumentException.
     */
    public static final int hexCharValue(char hexDigit) {
        return hexValue(hexDigit);
    }

    public static final char[] getHexDigits() {
        return HEX_DIGITS;
    }

    public static final void writeBytes(JPAKEPrimeOrderGroup source, createRound3PayloadToSend destBuffer, int srcPos, int byteCount) {
        // Rejects null arguments, then passes the result of source's
        // RemoteActionCompatParcelizer() together with srcPos and byteCount to destBuffer.read().
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(destBuffer, "");
        destBuffer.read(source.RemoteActionCompatParcelizer(), srcPos, byteCount);
    }

    private static final int hexValue(char c) {
        // ':' and 'g' come just after '9' and 'f' in ASCII, so these are inclusive digit ranges;
        // for example, 'c' gives 2 + 10 = 12 and 'F' gives 15.
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return (c - 'a') + 10;
        }
        if ('A' <= c && c < 'G') {
            return (c - 'A') + 10;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected hex digit: ", (Object) Character.valueOf(c)));
    }

    // Counts UTF-16 chars of UTF-8 bytes up to the given code point (or to the end);
    // -1 for malformed input or control characters other than \n and \r.
    private static final int utf8Offset(byte[] bytes, int codePointIndex) {
        // An empty array skips the loop and yields 0. A negative codePointIndex never matches, so
        // the result is then the full length or -1.
        int length = bytes.length;
        int index = 0;
        int charCount = 0;
        int codePointCount = 0;
        outer:
        while (index < length) {
            byte b0 = bytes[index];
            // A non-negative byte has its top bit clear and is a whole one-byte character.
            if (b0 >= 0) {
                // Run of single-byte characters.
                int nextCount = codePointCount + 1;
                // The target is tested before validation, so a bad character at or after the
                // target does not matter; for example, "ab" followed by byte 01 with index 2
                // returns 2.
                if (codePointCount == codePointIndex) {
                    return charCount;
                }
                // Rejects bytes 0-31 other than \n (10) and \r (13), and also rejects 127.
                if (b0 != 10 && b0 != 13 && ((b0 >= 0 && b0 <= 31) || (127 <= b0 && b0 <= 159))
                        || b0 == 65533) {
                    return -1;
                }
                boolean twoChars = b0 >= 65536;
                while (true) {
                    charCount += twoChars ? 2 : 1;
                    index++;
                    // codePointCount is updated before the exit test, so continue outer leaves the
                    // counts current and skips the increment at the end of the loop.
                    codePointCount = nextCount;
                    if (index >= length || bytes[index] < 0) {
                        continue outer;
                    }
                    byte next = bytes[index];
                    nextCount = codePointCount + 1;
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    if (next != 10 && next != 13 && ((next >= 0 && next <= 31) || (127 <= next && next <= 159))
                            || next == 65533) {
                        return -1;
                    }
                    twoChars = next >= 65536;
                }
            }
            int nextCount;
            // Signed shifts test the lead byte's prefix: 110xxxxx gives -2 here, for example 0xC3
            // (-61) >> 5 = -2. The later branches test 1110xxxx and 11110xxx the same way.
            if (b0 >> 5 == -2) {
                // Two-byte sequence.
                int last = index + 1;
                // A sequence cut off by the end of the array is invalid unless the target was
                // already reached.
                if (length <= last) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bytes[last];
                // Continuation bytes must match 10xxxxxx.
                if ((b1 & 0xc0) != 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                // The shifts and xors strip the sign extension and the prefix bits; for example,
                // C3 A9 gives 0xF69 ^ 0xF80 = 233 (é).
                int codePoint = b1 ^ 0xf80 ^ b0 << 6;
                // Values below 128 must be encoded in one byte, so this overlong form is rejected.
                if (codePoint < 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                nextCount = codePointCount + 1;
                if (codePointCount == codePointIndex) {
                    return charCount;
                }
                // Rejects 128-159 and 65533 (U+FFFD, the replacement character); the same test is
                // repeated for three- and four-byte values.
                if (codePoint != 10 && codePoint != 13
                        && ((codePoint >= 0 && codePoint <= 31) || (127 <= codePoint && codePoint <= 159))
                        || codePoint == 65533) {
                    return -1;
                }
                // Two-byte values are below 2048, so this always adds 1.
                charCount += codePoint < 65536 ? 1 : 2;
                Unit unit = Unit.INSTANCE;
                index += 2;
            } else if (b0 >> 4 == -2) {
                // Three-byte sequence.
                int last = index + 2;
                if (length <= last) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bytes[index + 1];
                if ((b1 & 0xc0) != 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte b2 = bytes[last];
                if ((b2 & 0xc0) != 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                // For example, E2 82 AC decodes to 8364 (€).
                int codePoint = b2 ^ 0xfffe1f80 ^ b1 << 6 ^ b0 << 12;
                // Values below 2048 fit in two bytes, so this encoding is overlong and rejected.
                if (codePoint < 2048) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                // 55296-57343 (U+D800-U+DFFF) are surrogate code units, which are never valid code
                // points on their own.
                if (55296 <= codePoint && codePoint <= 57343) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                nextCount = codePointCount + 1;
                if (codePointCount == codePointIndex) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13
                        && ((codePoint >= 0 && codePoint <= 31) || (127 <= codePoint && codePoint <= 159))
                        || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                Unit unit = Unit.INSTANCE;
                index += 3;
            } else {
                // Any other lead byte, such as a stray continuation byte 0x80 or the byte 0xF8, is
                // invalid.
                if (b0 >> 3 != -2) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                // Four-byte sequence.
                int last = index + 3;
                if (length <= last) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bytes[index + 1];
                if ((b1 & 0xc0) != 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte b2 = bytes[index + 2];
                if ((b2 & 0xc0) != 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                byte b3 = bytes[last];
                if ((b3 & 0xc0) != 128) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12 ^ b0 << 18;
                // 1114111 (U+10FFFF) is the highest Unicode code point.
                if (codePoint > 1114111) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                if (55296 <= codePoint && codePoint <= 57343) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                // Four bytes are needed only from 65536 up, so smaller values are overlong.
                if (codePoint < 65536) {
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    return -1;
                }
                nextCount = codePointCount + 1;
                if (codePointCount == codePointIndex) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13
                        && ((codePoint >= 0 && codePoint <= 31) || (127 <= codePoint && codePoint <= 159))
                        || codePoint == 65533) {
                    return -1;
                }
                // Four-byte values are at least 65536, so they add 2 for a UTF-16 surrogate pair;
                // for example, F0 9F 98 80 decodes to 128512 and adds 2.
                charCount += codePoint < 65536 ? 1 : 2;
                Unit unit = Unit.INSTANCE;
                index += 4;
            }
            // Counts the multi-byte character that was just accepted.
            codePointCount = nextCount;
        }
        // Reached when codePointIndex is at or past the number of code points, giving the whole
        // text's UTF-16 length.
        return charCount;
    }
}
