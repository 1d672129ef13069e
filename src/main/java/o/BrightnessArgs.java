package o;

/**
 * The argument of setBrightness.
 */
public final class BrightnessArgs {
    public Double brightness;

    public final Double getBrightness() {
        return brightness;
    }
}
