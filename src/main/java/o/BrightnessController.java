package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the screen brightness (the app's handler).
 */
public interface BrightnessController {
    void setBrightness(Boolean brightness, Function1<? super HybridResult, Unit> callback);
}
