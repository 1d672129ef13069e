/*
 * Defines an operation that resamples a BitMatrix into a new matrix of a given size through a
 * Transform, with a shared default instance from getInstance. The float variant takes sixteen
 * coefficients in place of a Transform. clampPoints checks an array of interleaved x,y pairs
 * already mapped into source space, first from the front and then from the back, throwing
 * ProcessingException for any visited coordinate more than one step outside.
 */
package o;

import com.google.zxing.common.BitMatrix;

public abstract class MorphologyOp { 
    /**
     * Created eagerly when the class loads and shared by every getInstance caller.
     */
    private static MorphologyOp instance = new MorphologyOpImpl();

    public static MorphologyOp getInstance() {
        return instance;
    }

    public abstract BitMatrix applyFloats(BitMatrix m, int width, int height, float m00, float m01, float m02, float m03,
            float m10, float m11, float m12, float m13, float m20, float m21, float m22, float m23, float m30,
            float m31, float m32, float m33) throws ProcessingException;

    public abstract BitMatrix apply(BitMatrix m, int width, int height, Transform transform) throws ProcessingException;

    // Moves points lying one step outside the matrix back onto its edge, scanning from both ends;
    // points farther outside are rejected.
    protected static void clampPoints(BitMatrix bitMatrix, float[] floatArr) throws ProcessingException {
        boolean isGood;
        boolean isGood2;
        int i;
        int height = bitMatrix.getHeight();
        int width = bitMatrix.getWidth();
        isGood = true;
        int i2 = 0;
        // The front scan stops at the first pair that needed no clamping, so only the leading run
        // of edge points is adjusted; the back scan below handles the trailing run.
        while (i2 < floatArr.length && isGood) {
            int i3 = (int) floatArr[i2];
            int i4 = i2 + 1;
            int i5 = (int) floatArr[i4];
            // The (int) cast truncates toward zero: with width 10, x = 10.3 becomes 10 and is set
            // to 9, x = -0.5 becomes 0 and is left alone, and x = 11 throws.
            if (i3 < -1 || i3 > width || i5 < -1 || i5 > height) {
                throw ProcessingException.create();
            }
            if (i3 == -1) {
                floatArr[i2] = 0.0f;
                isGood = true;
            } else if (i3 == width) {
                floatArr[i2] = width - 1;
                isGood = true;
            } else {
                // x lies inside, so this pair ends the scan unless y below still needs clamping.
                isGood = false;
            }
            if (i5 == -1) {
                floatArr[i4] = 0.0f;
                isGood = true;
            } else if (i5 == height) {
                floatArr[i4] = height - 1;
                isGood = true;
            }
            i2 = i4 + 1;
        }
        // The back scan starts at the last x,y pair and walks toward the front under the same
        // rules.
        i = floatArr.length - 2;
        isGood2 = true;
        while (i >= 0 && isGood2) {
            int i6 = (int) floatArr[i];
            int i7 = i + 1;
            int i8 = (int) floatArr[i7];
            if (i6 < -1 || i6 > width || i8 < -1 || i8 > height) {
                throw ProcessingException.create();
            }
            if (i6 == -1) {
                floatArr[i] = 0.0f;
                isGood2 = true;
            } else if (i6 == width) {
                floatArr[i] = width - 1;
                isGood2 = true;
            } else {
                isGood2 = false;
            }
            if (i8 == -1) {
                floatArr[i7] = 0.0f;
                isGood2 = true;
            } else if (i8 == height) {
                floatArr[i7] = height - 1;
                isGood2 = true;
            }
            i -= 2;
        }
    }
}
