/*
 * Supplies one constant float as the delta for any rectangle, without reading the rectangle.
 * Equality and hashing depend only on that float.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedFloatValue implements SignerInfo {
    private final float value;

    public FixedFloatValue(float f) {
        this.value = f;
    }

    @Override
    public float getDelta(RectF rect) {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = false;
        if (!(obj instanceof FixedFloatValue)) {
            return false;
        }
        // Primitive comparison, so two separate instances holding NaN are not equal.
        if (this.value == ((FixedFloatValue) obj).value) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.value)});
    }
}
