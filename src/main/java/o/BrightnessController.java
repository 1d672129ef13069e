package o;

import kotlin.jvm.functions.Function1;

/**
 * Sets the screen brightness (the app's handler).
 */
public interface BrightnessController {
    void setBrightness(Boolean brightness, Function1<? super HybridResult, UnitValue> callback);
}
