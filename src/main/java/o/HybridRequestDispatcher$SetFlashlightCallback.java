package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Answers setFlashlight with the flashlight's state.
 */
public final class HybridRequestDispatcher$SetFlashlightCallback implements Function2<HybridResult, FlashlightArgs, UnitValue> {
    public final checkInitialised request;
    public final Function1<? super String, UnitValue> callback;
    public final HybridRequestDispatcher owner;

    public HybridRequestDispatcher$SetFlashlightCallback(checkInitialised request, Function1<? super String, UnitValue> callback, HybridRequestDispatcher owner) {
        this.request = request;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public UnitValue invoke(HybridResult result, FlashlightArgs state) {
        callback.invoke(owner.gson.toJson(new SetFlashlightResponse(request, result, state)));
        return UnitValue.INSTANCE;
    }
}
