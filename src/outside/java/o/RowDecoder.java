/*
 * Decodes one-dimensional patterns by scanning single pixel rows and handing each row to the
 * subclass's decodeRow. doDecode picks rows outward from the middle, tries each one forwards and
 * then reversed, and returns the first result. When TRY_HARDER is set and the image supports
 * rotation, decode adds a pass on a counter-clockwise rotated image and maps orientation and
 * points back. The static helpers let subclasses measure run lengths and score them against a
 * pattern.
 */
package o;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class RowDecoder implements ImageDecoder {
    public abstract DecodeResult decodeRow(int rowNumber, BitRow bitRow, Map<DecodeOption, ?> map) throws ChecksumException, NotFoundException, FormatException;

    @Override
    public void reset() {
    }

    @Override
    public DecodeResult decode(BinaryImage image) throws ChecksumException, NotFoundException {
        return decode(image, (Map<DecodeOption, ?>) null);
    }

    @Override
    public DecodeResult decode(BinaryImage image, Map<DecodeOption, ?> hints) throws ChecksumException, NotFoundException {
        try {
            return doDecode(image, hints);
        } catch (NotFoundException e) {
            boolean tryHarder = false;
            if (hints != null && hints.containsKey(DecodeOption.TRY_HARDER)) {
                tryHarder = true;
            }
            // A failure in the rotated pass propagates unchanged.
            if (!tryHarder || !image.isRotateSupported()) {
                throw e;
            }
            BinaryImage rotatedImage = image.rotateCounterClockwise();
            DecodeResult result = doDecode(rotatedImage, hints);
            Map<MetadataKey, Object> metadata = result.getHints();
            int orientation = 270;
            if (metadata != null && metadata.containsKey(MetadataKey.ORIENTATION)) {
                // Adds the rotation to any orientation already reported; e.g. 180 from a reversed
                // row gives (180 + 270) % 360 = 90.
                orientation = (((Integer) metadata.get(MetadataKey.ORIENTATION)).intValue() + 270) % 360;
            }
            result.putHint(MetadataKey.ORIENTATION, Integer.valueOf(orientation));
            ScanPoint[] points = result.getPoints();
            if (points != null) {
                // E.g. with height 480, the point (10, 30) maps to (449, 10).
                float height = (float) rotatedImage.getHeight();
                for (int i = 0; i < points.length; i++) {
                    // Rotates each point back into the original image's coordinates.
                    points[i] = new ScanPoint((height - points[i].getY()) - 1.0f, points[i].getX());
                }
            }
            return result;
        }
    }

    private DecodeResult doDecode(BinaryImage image, Map<DecodeOption, ?> hints) throws NotFoundException {
        int height = image.getHeight();
        int width = image.getWidth();
        BitRow row = new BitRow(width);
        int middle = height / 2;
        boolean tryHarder = hints != null && hints.containsKey(DecodeOption.TRY_HARDER);
        // Spacing between scanned lines, e.g. height 640 gives 640>>5 = 20 normally and 640>>8 = 2
        // with TRY_HARDER, never less than 1.
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        // TRY_HARDER allows up to one line per pixel row; otherwise at most 15 lines are tried.
        int maxLines = tryHarder ? height : 15;
        Map<DecodeOption, ?> passHints = hints;
        // Scan lines outward from the middle, alternating on either side
        for (int x = 0; x < maxLines; x++) {
            int rowStepsAboveOrBelow = (x + 1) / 2;
            // Even x adds steps and odd x subtracts them; e.g. middle 320 and rowStep 20 give y =
            // 320, 300, 340, 280, 360 for x = 0 to 4.
            int y = middle + (((x & 1) == 0 ? 1 : 0) != 0 ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow) * rowStep;
            if (y < 0 || y >= height) {
                break;
            }
            try {
                row = image.getRow(y, row);
                for (int attempt = 0; attempt < 2; attempt++) {
                    if (attempt == 1) {
                        // The copy without NEED_RESULT_POINT_CALLBACK stays in passHints, so all
                        // later rows use it too.
                        row.reverse();
                        if (passHints != null && passHints.containsKey(DecodeOption.NEED_RESULT_POINT_CALLBACK)) {
                            EnumMap<DecodeOption, Object> newHints = new EnumMap<>(DecodeOption.class);
                            newHints.putAll(passHints);
                            newHints.remove(DecodeOption.NEED_RESULT_POINT_CALLBACK);
                            passHints = newHints;
                        }
                    }
                    try {
                        DecodeResult result = decodeRow(y, row, passHints);
                        if (attempt != 1) {
                            return result;
                        }
                        // On a reversed hit the first two points are mirrored as width - x - 1,
                        // e.g. 100 becomes 539 at width 640. This assumes at least two points
                        // whenever the array is non-null.
                        result.putHint(MetadataKey.ORIENTATION, 180);
                        ScanPoint[] scanPoints = result.getPoints();
                        if (scanPoints != null) {
                            scanPoints[0] = new ScanPoint(((float) width) - scanPoints[0].getX() - 1.0f, scanPoints[0].getY());
                            scanPoints[1] = new ScanPoint(((float) width) - scanPoints[1].getX() - 1.0f, scanPoints[1].getY());
                        }
                        return result;
                    } catch (ReaderException e) {
                    }
                }
                continue;
            } catch (NotFoundException e) {
            }
        }
        throw NotFoundException.create();
    }

    /**
     * Fills counters with the lengths of consecutive runs of equal bits from start. E.g. 3
     * counters over bits 1 1 0 1 1 1 0 give [2, 1, 3]. It throws if start is not inside the row,
     * or if the row ends before the last run begins; a last run cut off by the row's end is
     * accepted.
     */
    protected static void recordPattern(BitRow row, int start, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.getSize();
        if (start < end) {
            boolean isWhite = !row.get(start);
            int countersCount = 0;
            int i = start;
            while (i < end) {
                if (row.get(i) != isWhite) {
                    counters[countersCount] = counters[countersCount] + 1;
                } else {
                    countersCount++;
                    if (countersCount != numCounters) {
                        counters[countersCount] = 1;
                        isWhite = !isWhite;
                    } else {
                        break;
                    }
                }
                i++;
            }
            if (countersCount != numCounters && (countersCount != numCounters - 1 || i != end)) {
                throw NotFoundException.create();
            }
            return;
        }
        throw NotFoundException.create();
    }

    /**
     * Steps left past counters.length + 1 colour changes, then records the counters.length runs
     * just before the run holding start. It throws if the left edge comes first.
     */
    protected static void recordPatternInReverse(BitRow row, int start, int[] counters) throws NotFoundException {
        int numTransitionsLeft = counters.length;
        boolean last = row.get(start);
        while (start > 0 && numTransitionsLeft >= 0) {
            start--;
            if (row.get(start) != last) {
                numTransitionsLeft--;
                last = !last;
            }
        }
        if (numTransitionsLeft >= 0) {
            throw NotFoundException.create();
        }
        recordPattern(row, start + 1, counters);
    }

    /**
     * Scales pattern to the measured total and averages the deviation per pixel. E.g. counters [2,
     * 1, 3] and pattern [1, 1, 2] give unit 1.5, deviations 0.5, 0.5, 0, result 1 / 6. It returns
     * infinity if the total is below the pattern sum or any deviation exceeds
     * maxIndividualVariance units.
     */
    public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = ((float) total) / ((float) patternLength);
        float scaledMaxVariance = maxIndividualVariance * unitBarWidth;
        float totalVariance = 0.0f;
        for (int x = 0; x < numCounters; x++) {
            int counter = counters[x];
            float scaledPattern = ((float) pattern[x]) * unitBarWidth;
            float variance = ((float) counter) > scaledPattern ? ((float) counter) - scaledPattern : scaledPattern - ((float) counter);
            if (variance > scaledMaxVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / ((float) total);
    }
}
