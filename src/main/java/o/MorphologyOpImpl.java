/*
 * Resamples a source BitMatrix into a new width-by-height matrix. For each output row it builds
 * the pixel-centre coordinates, maps them through the Transform into source space, and pulls edge
 * overshoot back inside. It then copies each set source bit into its output cell, turning any
 * out-of-range lookup into a ProcessingException.
 */
package o;

import com.google.zxing.common.BitMatrix;

public final class MorphologyOpImpl extends MorphologyOp {
    @Override
    public BitMatrix applyFloats(BitMatrix bitMatrix, int i, int i2, float f, float f2, float f3, float f4,
            float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, float f13,
            float f14, float f15, float f16) throws ProcessingException {
        return apply(bitMatrix, i, i2, Transform.create(f, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16));
    }

    @Override
    public BitMatrix apply(BitMatrix bitMatrix, int width, int height, Transform transform) throws ProcessingException {
        if (width <= 0 || height <= 0) {
            throw ProcessingException.create();
        }
        BitMatrix bitMatrix2 = new BitMatrix(width, height);
        // One row of interleaved x,y pairs: width 3 gives six floats.
        int i4 = width * 2;
        float[] coordsM = new float[i4];
        for (int i5 = 0; i5 < height; i5++) {
            float f = i5;
            for (int i6 = 0; i6 < i4; i6 += 2) {
                // Samples are taken at pixel centres, so column 2 of row 1 starts as (2.5, 1.5).
                coordsM[i6] = (float) ((i6 / 2) + 0.5f);
                coordsM[i6 + 1] = f + 0.5f;
            }
            transform.transform(coordsM);
            // Clamping uses the source matrix's size, not the output size, because the transformed
            // coordinates index the source.
            clampPoints(bitMatrix, coordsM);
            for (int i8 = 0; i8 < i4; i8 += 2) {
                try {
                    if (bitMatrix.get((int) coordsM[i8], (int) coordsM[i8 + 1])) {
                        bitMatrix2.set(i8 / 2, i5);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    // A point that still falls outside the source after clamping is reported as a
                    // ProcessingException, not as an index error.
                    throw ProcessingException.create();
                }
            }
        }
        return bitMatrix2;
    }
}
