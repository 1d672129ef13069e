package o;

/**
 * Sets the screen brightness (the app's handler).
 */
public interface BrightnessController {
    void setBrightness(Boolean brightness, BasicConstraints<? super HybridResult, UnitValue> callback);
}
