/*
 * Scores a candidate size against a target size by combining width, height and aspect-ratio
 * differences. The rectangle it reports always spans the whole target.
 */
package o;

import android.graphics.Rect;

/**
 * Fit strategy scale strategy.
 */
public class FitStrategy extends ScaleStrategy {

    @Override
    protected float computeScale(Dimensions option, Dimensions size) {
        // An option with a non-positive side scores 0.
        if (option.width > 0 && option.height > 0) {
            float h1;
            float w1;
            w1 = 1 / invertIfBelowOne(option.width * 1f / size.width);
            h1 = invertIfBelowOne(option.height * 1f / size.height);
            float or1 = option.width * 1f / option.height;
            float ch1 = size.width * 1f / size.height;
            // Example: option 1920x1080 against target 1280x720 gives w1 = 1/1.5, h1 = 1.5 and or
            // = 1, so the score is about 0.44.
            float or = invertIfBelowOne(or1 / ch1);
            return (w1 / h1) * (1 / or / or / or);
        } else {
            return 0f;
        }
    }

    @Override
    public Rect computeRect(Dimensions _option, Dimensions size) {
        return new Rect(0, 0, size.width, size.height);
    }

    /**
     * Invert if below one float.
     *
     * @param scale the scale
     * @return the float
     */
    private static float invertIfBelowOne(float scale) {
        // Ratios below 1 are flipped, so 0.5 and 2 count the same.
        if (scale < 1) {
            return 1 / scale;
        } else {
            return scale;
        }
    }
}
