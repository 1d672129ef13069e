package o;

/**
 * The argument of setBrightness.
 */
public final class BrightnessArgs {
    public Boolean brightness;

    public final Boolean getBrightness() {
        return brightness;
    }
}
