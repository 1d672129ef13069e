/*
 * Rules for turning a source image size and a requested size into a scale factor and a rounding
 * preference. Each rule is a shared singleton constant, FILL serves as DEFAULT, and DEFAULT is the
 * fallback value of OPTION, a Glide Option keyed by the string shown. AUTOMATIC and SCALE_DOWN
 * change behaviour with the platform level held in IS_AT_LEAST_KITKAT. SCALE_DOWN calls AUTOMATIC
 * for both of its answers, so changing AUTOMATIC also changes SCALE_DOWN.
 */
package o;

import android.os.Build;
import com.bumptech.glide.load.Option;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy AT_MOST = new AtMostStrategy();
    public static final DownsampleStrategy AT_LEAST = new AtLeastStrategy();
    public static final DownsampleStrategy AUTOMATIC = new Automatic();
    public static final DownsampleStrategy SCALE_DOWN = new ScaleDownStrategy();
    public static final DownsampleStrategy FILL = new FillStrategy();
    public static final DownsampleStrategy NONE = new NoneStrategy();
    public static final DownsampleStrategy DEFAULT = FILL;
    public static final Option<DownsampleStrategy> OPTION = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
    /**
     * Read once when the class loads; SDK level 19 is KitKat.
     */
    static final boolean IS_AT_LEAST_KITKAT = Build.VERSION.SDK_INT >= 19;

    /**
     * Each strategy returns one of these values from getSampleSizeRounding, alongside its scale
     * factor.
     */
    public enum SampleSizeRounding {
        MEMORY,
        QUALITY
    }

    /**
     * The result multiplies the source dimensions: below 1 shrinks, 1 keeps the size, and above 1
     * enlarges.
     */
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public abstract SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    static class FillStrategy extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // The larger ratio makes both sides at least as large as requested. For example,
            // 1000x800 into 300x300 gives max(0.3, 0.375) = 0.375, which yields 375x300. A smaller
            // source gives a factor above 1, so the image is enlarged.
            return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }
    }

    static class AtMostStrategy extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // ceil of the larger source-to-request ratio. For example, 1000x800 into 300x300 gives
            // ceil(3.33) = 4, and 4 is already a power of two, so the result is 1/4, or 250x200. A
            // ceil of 3 gives highestOneBit 2, which is shifted up to 4, so neither side ends up
            // above the request.
            int ceil = (int) Math.ceil(Math.max((float) sourceHeight / requestedHeight, (float) sourceWidth / requestedWidth));
            // The floor of 1 covers a ceil of 0 from a zero-sized source, which would otherwise
            // make highestOneBit return 0.
            int max = Math.max(1, Integer.highestOneBit(ceil));
            // Round up to the next power of two when the ratio is not one already.
            return 1.0f / (max << (max >= ceil ? 0 : 1));
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.MEMORY;
        }
    }

    static class AtLeastStrategy extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Integer division floors each ratio and the smaller one is kept, so both sides stay
            // at or above the request. For example, 1000x800 into 300x300 gives min(3, 2) = 2, so
            // the result is 1/2, or 500x400. A zero requested dimension throws
            // ArithmeticException.
            int min = Math.min(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            // A source smaller than the request on either side gives 0, and the image is kept at
            // full size.
            if (min == 0) {
                return 1.0f;
            }
            return 1.0f / Integer.highestOneBit(min);
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }
    }

    static class NoneStrategy extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 1.0f;
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }
    }

    static class Automatic extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (DownsampleStrategy.IS_AT_LEAST_KITKAT) {
                // From KitKat on, an exact fit-inside factor is used. For example, 1000x800 into
                // 300x300 gives min(0.3, 0.375) = 0.3, which yields 300x240.
                return Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
            }
            // Before KitKat only power-of-two reductions are produced. For the same example,
            // max(3, 2) = 3 rounds down to 2, so the result is 1/2, and a source smaller on both
            // sides gets 1.
            int max = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            if (max == 0) {
                return 1.0f;
            }
            return 1.0f / Integer.highestOneBit(max);
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (DownsampleStrategy.IS_AT_LEAST_KITKAT) {
                return SampleSizeRounding.QUALITY;
            }
            return SampleSizeRounding.MEMORY;
        }
    }

    static class ScaleDownStrategy extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Capping AUTOMATIC's factor at 1 keeps images from being enlarged.
            return Math.min(1.0f, DownsampleStrategy.AUTOMATIC.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // A factor of exactly 1 means no scaling, so QUALITY is returned; otherwise
            // AUTOMATIC's platform-dependent choice applies.
            return getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0f ? SampleSizeRounding.QUALITY : DownsampleStrategy.AUTOMATIC.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }
    }
}
