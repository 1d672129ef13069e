/*
 * Completes a setFlashlight call by wrapping the result and flashlight state, together with the
 * originating request, in a SetFlashlightResponse.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Answers setFlashlight with the flashlight's state.
 */
public final class HybridRequestDispatcher$SetFlashlightCallback implements Function2<HybridResult, FlashlightArgs, Unit> {
    public final RequestInfo request;
    public final Function1<? super String, Unit> callback;
    public final HybridRequestDispatcher owner;

    public HybridRequestDispatcher$SetFlashlightCallback(RequestInfo request, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
        this.request = request;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public Unit invoke(HybridResult result, FlashlightArgs state) {
        // The callback takes a string, so every reply is serialized here with the owner's Gson
        // instead of being passed as an object.
        callback.invoke(owner.gson.toJson(new SetFlashlightResponse(request, result, state)));
        return Unit.INSTANCE;
    }
}
