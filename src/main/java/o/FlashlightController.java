package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The flashlight state arrives as a FlashlightArgs through callback.
 */
public interface FlashlightController {
    void setFlashlight(
            boolean enable,
            Function2<? super HybridResult, ? super FlashlightArgs, Unit> callback
    );
}
