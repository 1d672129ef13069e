/*
 * Holds a bit matrix together with an array of result points, both set once at construction and
 * read back through getters.
 */
package o;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public class DetectionResult { 
    private final BitMatrix bits;
    private final ResultPoint[] points;

    public DetectionResult(BitMatrix bitMatrix, ResultPoint[] pointArr) {
        this.bits = bitMatrix;
        this.points = pointArr;
    }

    public final BitMatrix getBits() {
        return this.bits;
    }

    public final ResultPoint[] getPoints() {
        // The stored array is returned as is, so callers that change it change this result.
        return this.points;
    }
}
