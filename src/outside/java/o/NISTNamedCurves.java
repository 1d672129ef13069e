/*
 * Decodes one row of a Code 39 barcode. read finds the start pattern with findStartEnd, then loops
 * over the characters: it measures nine element widths into elementWidths, turns them into a
 * wide/narrow bit pattern with decodePattern, maps that to a character with toChar, and appends it
 * to sharedBuilder. The loop ends when the '*' stop character appears. The stop pattern is then
 * checked for trailing space, an optional mod-43 check digit is verified and removed, and extended
 * mode optionally expands shift pairs. The width buffer and the result builder belong to the
 * instance and are cleared at the start of each read, so read calls on one instance must not
 * overlap.
 */
package o;

import java.util.Arrays;
import java.util.Map;

public final class NISTNamedCurves extends getTbsResponseData {

    /**
     * Entry i is the 9-bit pattern of character i of the 43-character alphabet string, with the
     * first element in the highest bit, as decodePattern builds it. The start/stop pattern 148 is
     * not in the table.
     */
    static final int[] CHARACTER_CODES = {52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 168, 162, 138, 42};
    /**
     * When set, the last decoded character is treated as a mod-43 check digit, which is verified
     * and stripped.
     */
    private final boolean checksumEnabled;
    private final boolean extendedEnabled;
    private final StringBuilder sharedBuilder;
    /**
     * Widths of the nine elements of one character, five bars and four spaces; findStartEnd fills
     * it in place.
     */
    private final int[] elementWidths;

    public NISTNamedCurves() {
        this(false);
    }

    public NISTNamedCurves(boolean usingCheckDigit) {
        this(usingCheckDigit, false);
    }

    public NISTNamedCurves(boolean usingCheckDigit, boolean extendedMode) {
        this.checksumEnabled = usingCheckDigit;
        this.extendedEnabled = extendedMode;
        this.sharedBuilder = new StringBuilder(20);
        this.elementWidths = new int[9];
    }

    @Override // o.getTbsResponseData
    public getVersionInfo read(int rowNumber, MonetaryLimit row, Map<getCertStructs, ?> map) throws DataGroupHash, ICAOObjectIdentifiers, getDataGroupHashValue {
        // Clearing is needed because findStartEnd adds to these counts in place.
        int[] counters = this.elementWidths;
        Arrays.fill(counters, 0);
        StringBuilder result = this.sharedBuilder;
        result.setLength(0);
        int[] startEnd = findStartEnd(row, counters);
        // startEnd[1] is the first pixel after the start pattern; getNextSet skips the gap to the
        // first bar of the next character.
        int nextStart = row.getNextSet(startEnd[1]);
        int end = row.getSize();
        while (true) {
            recordPattern(row, nextStart, counters);
            int pattern = decodePattern(counters);
            if (pattern < 0) {
                throw ICAOObjectIdentifiers.getNotFoundInstance();
            }
            char decodedChar = toChar(pattern);
            result.append(decodedChar);
            // Adding up the nine widths gives the pixel just after this character; for example,
            // start 100 with widths totalling 30 gives 130.
            int nextStart2 = nextStart;
            for (int counter : counters) {
                nextStart2 += counter;
            }
            int nextStart3 = row.getNextSet(nextStart2);
            if (decodedChar == '*') {
                result.setLength(result.length() - 1);
                // lastPatternSize is the stop pattern's width. Example: nextStart 100, width 30,
                // next bar at 140 leaves 10 pixels of space; 10 << 1 is 20, which is below 30, so
                // the row is rejected unless nextStart3 equals end.
                int lastPatternSize = 0;
                for (int counter2 : counters) {
                    lastPatternSize += counter2;
                }
                // The quiet zone after the stop pattern must be at least half the pattern's width
                if (nextStart3 != end && (nextStart3 - nextStart) - lastPatternSize << 1 < lastPatternSize) {
                    throw ICAOObjectIdentifiers.getNotFoundInstance();
                }
                if (this.checksumEnabled) {
                    // Example: for ABL the sum is 10 + 11 = 21, and the alphabet character at
                    // index 21 is L, so L is accepted and removed, leaving AB.
                    int max = result.length() - 1;
                    int total = 0;
                    for (int i = 0; i < max; i++) {
                        total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(this.sharedBuilder.charAt(i));
                    }
                    if (result.charAt(max) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
                        throw getDataGroupHashValue.getChecksumInstance();
                    }
                    result.setLength(max);
                }
                // A row that holds only the delimiters, and perhaps a check digit, gives no text
                // and counts as not found.
                if (result.length() == 0) {
                    throw ICAOObjectIdentifiers.getNotFoundInstance();
                }
                String resultString = this.extendedEnabled ? decodeExtended(result) : result.toString();
                // The two points are the horizontal centres of the start and stop patterns on this
                // row; for example, a start pattern from 40 to 70 gives left 55.
                float left = (startEnd[1] + startEnd[0]) / 2.0f;
                float right = nextStart + (lastPatternSize / 2.0f);
                return new getVersionInfo(resultString, null, new LDSVersionInfo[]{new LDSVersionInfo(left, rowNumber), new LDSVersionInfo(right, rowNumber)}, IANAObjectIdentifiers.CODE_39);
            }
            nextStart = nextStart3;
        }
    }

    /**
     * Slides a nine-run window along the row from the first bar. It returns the start pattern's
     * first pixel and the pixel just after it, or throws when the row ends first.
     */
    private static int[] findStartEnd(MonetaryLimit row, int[] counters) throws ICAOObjectIdentifiers {
        int width = row.getSize();
        int rowOffset = row.getNextSet(0);
        int counterPosition = 0;
        int patternStart = rowOffset;
        int length = counters.length;
        boolean isWhite = false;
        // isWhite is the colour of the current run: a pixel of that colour lengthens
        // counters[counterPosition], and a change of colour closes the run.
        for (int rowOffset2 = rowOffset; rowOffset2 < width; rowOffset2++) {
            if (row.get(rowOffset2) != isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                // When all nine runs are filled, the space checked before patternStart is half the
                // window's width, clamped at 0; for example, patternStart 40 with the window
                // ending at 70 checks pixels 25 to 40.
                if (counterPosition == length - 1) {
                    // 148 is the start/stop pattern; it must be preceded by a white quiet zone
                    if (decodePattern(counters) == 148 && row.isRange(Math.max(0, patternStart - ((rowOffset2 - patternStart) / 2)), patternStart, false)) {
                        return new int[]{patternStart, rowOffset2};
                    }
                    // If the window is not the start pattern, its first bar and space are dropped:
                    // the counters shift left by two, so the window still begins on a bar, and
                    // counting resumes at position 7.
                    patternStart += counters[0] + counters[1];
                    int temp = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, temp);
                    counters[temp] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // The pixel that closed the previous run is the first pixel of the new one, so the
                // new count starts at 1.
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw ICAOObjectIdentifiers.getNotFoundInstance();
    }

    /**
     * Marks each element as wide when it exceeds the threshold minCounter. Returns -1 when no
     * threshold leaves exactly three wide elements, or when one wide element is too dominant.
     */
    private static int decodePattern(int[] counters) {
        int numCounters = counters.length;
        int maxNarrowness = 0;
        // Raise the narrow/wide threshold until exactly three wide elements remain
        while (true) {
            // Zero widths never count, because the first threshold is 0. If no width qualifies,
            // minCounter stays at MAX_VALUE and no element is wide.
            int minCounter = Integer.MAX_VALUE;
            for (int counter : counters) {
                if (counter < minCounter && counter > maxNarrowness) {
                    minCounter = counter;
                }
            }
            int wideCounters = 0;
            int totalWideCountersWidth = 0;
            int pattern = 0;
            for (int i = 0; i < numCounters; i++) {
                int counter2 = counters[i];
                if (counter2 > minCounter) {
                    // Example: widths 1,1,3,1,1,3,3,1,1 with threshold 1 make indices 2, 5 and 6
                    // wide, which sets bits 6, 3 and 2 for pattern 76.
                    pattern |= 1 << ((numCounters - 1) - i);
                    wideCounters++;
                    totalWideCountersWidth += counter2;
                }
            }
            if (wideCounters == 3) {
                // Rejects the pattern when one wide element is at least half the total wide width;
                // in the example each 3 doubled is 6, below 9, so it passes.
                for (int i2 = 0; i2 < numCounters && wideCounters > 0; i2++) {
                    int counter3 = counters[i2];
                    if (counter3 > minCounter) {
                        wideCounters--;
                        if ((counter3 << 1) >= totalWideCountersWidth) {
                            return -1;
                        }
                    }
                }
                return pattern;
            }
            // Having fewer than three wide elements cannot be fixed, because raising the threshold
            // only lowers that count.
            if (wideCounters <= 3) {
                return -1;
            }
            // With more than three wide elements, the narrowest width also counts as narrow on the
            // next pass; the threshold rises each time, so the loop ends.
            maxNarrowness = minCounter;
        }
    }

    /**
     * Returns the alphabet character at the index of the matching table entry, '*' for 148, and
     * otherwise throws not found.
     */
    private static char toChar(int pattern) throws ICAOObjectIdentifiers {
        for (int i = 0; i < CHARACTER_CODES.length; i++) {
            if (CHARACTER_CODES[i] == pattern) {
                return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(i);
            }
        }
        if (pattern == 148) {
            return '*';
        }
        throw ICAOObjectIdentifiers.getNotFoundInstance();
    }

    /**
     * Each of + $ % / must be followed by a partner character, and the pair becomes one character;
     * all other characters pass through unchanged.
     */
    private static String decodeExtended(CharSequence encoded) throws DataGroupHash {
        int length = encoded.length();
        StringBuilder decoded = new StringBuilder(length);
        int i = 0;
        while (i < length) {
            char c = encoded.charAt(i);
            if (c == '+' || c == '$' || c == '%' || c == '/') {
                i++;
                // A shift character at the end has no partner, which is a format error.
                if (i >= length) {
                    throw DataGroupHash.getFormatInstance();
                }
                int next = encoded.charAt(i);
                char decodedChar = 0;
                switch (c) {
                    case '$':
                        // $A to $Z give codes 1 to 26; for example, $A is 65 - 64 = 1.
                        if (next >= 65 && next <= 90) {
                            decodedChar = (char) (next - 64);
                            break;
                        } else {
                            throw DataGroupHash.getFormatInstance();
                        }
                    case '%':
                        // %A to %E give 27 to 31, %F to %J give 59 to 63, %K to %O give 91 to 95,
                        // and %P to %T give 123 to 127. %U leaves decodedChar at 0 and appends
                        // that. %V gives '@', %W gives '`', and %X to %Z give 127.
                        if (next >= 65 && next <= 69) {
                            decodedChar = (char) (next - 38);
                            break;
                        } else if (next >= 70 && next <= 74) {
                            decodedChar = (char) (next - 11);
                            break;
                        } else if (next >= 75 && next <= 79) {
                            decodedChar = (char) (next + 16);
                            break;
                        } else if (next >= 80 && next <= 84) {
                            decodedChar = (char) (next + 43);
                            break;
                        } else if (next != 85) {
                            if (next == 86) {
                                decodedChar = '@';
                                break;
                            } else if (next == 87) {
                                decodedChar = '`';
                                break;
                            } else if (next == 88 || next == 89 || next == 90) {
                                decodedChar = 127;
                                break;
                            } else {
                                throw DataGroupHash.getFormatInstance();
                            }
                        }
                        break;
                    case '+':
                        // +A to +Z give lowercase a to z; for example, + followed by A (65) gives
                        // 97.
                        if (next >= 65 && next <= 90) {
                            decodedChar = (char) (next + 32);
                            break;
                        } else {
                            throw DataGroupHash.getFormatInstance();
                        }
                    case '/':
                        // /A to /O give codes 33 to 47, /Z gives ':', and any other partner is a
                        // format error.
                        if (next >= 65 && next <= 79) {
                            decodedChar = (char) (next - 32);
                            break;
                        } else if (next == 90) {
                            decodedChar = ':';
                            break;
                        } else {
                            throw DataGroupHash.getFormatInstance();
                        }
                }
                decoded.append(decodedChar);
            } else {
                decoded.append(c);
            }
            // Moves past the plain character, or past the second character of a pair.
            i++;
        }
        return decoded.toString();
    }
}
