/*
 * Animates between two Android Matrix values by linearly blending each of their nine entries,
 * reusing one output Matrix and two scratch arrays on every call.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
    private final float[] mEndValues = new float[9];
    private final Matrix mTempMatrix = new Matrix();
    private final float[] mTmpValues = new float[9];

    public Matrix interpolate(float fraction, Matrix matrix, Matrix matrix2) {
        matrix.getValues(this.mTmpValues);
        matrix2.getValues(this.mEndValues);
        for (int i = 0; i < 9; i++) {
            // Per-entry blend: start 2, end 6 and fraction 0.25 give (6-2)*0.25+2 = 3, written
            // over the end-value scratch array.
            this.mEndValues[i] = ((this.mEndValues[i] - this.mTmpValues[i]) * fraction) + this.mTmpValues[i];
        }
        this.mTempMatrix.setValues(this.mEndValues);
        // The same Matrix instance comes back every time, so a kept reference changes on the next
        // call.
        return this.mTempMatrix;
    }

    @Override
    public Object evaluate(float fraction, Object obj, Object obj2) {
        return interpolate(fraction, (Matrix) obj, (Matrix) obj2);
    }
}
