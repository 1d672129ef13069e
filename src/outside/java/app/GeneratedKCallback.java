/*
 * Adapts a two-argument callback for a FlashlightRequest: invoke checks the HybridResult and
 * FlashlightState, puts the state's value into FlashlightArgs inside a FlashlightResponse, turns
 * that into JSON with the bridge's Gson and hands the string to the stored callback.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import o.Checks;

public final class GeneratedKCallback extends Lambda implements Callback2 {

    public final HybridBridge bridge;
    public final FlashlightRequest request;
    public final Callback1<String, Unit> callback;

    public GeneratedKCallback(FlashlightRequest flashlightRequest, Callback1<? super String, Unit> callback, HybridBridge bridge) {
        super(2);
        this.request = flashlightRequest;
        this.callback = (Callback1<String, Unit>) callback;
        this.bridge = bridge;
    }

    @Override
    public Object invoke(Object result, Object value) {
        HybridResult hybridResult = (HybridResult) result;
        FlashlightState flashlightState = (FlashlightState) value;
        Checks.checkNotNull(hybridResult, "");
        Checks.checkNotNull(flashlightState, "");
        // Only the state's getValue() result is carried; the response pairs it with the captured
        // request and this call's result.
        FlashlightResponse flashlightResponse = new FlashlightResponse(this.request, hybridResult, new FlashlightArgs(flashlightState.getValue()));
        Callback1<String, Unit> resultCallback = this.callback;
        String json = this.bridge.gson.toJson(flashlightResponse);
        Checks.checkNotNullValue(json, "");
        resultCallback.invoke(json);
        return Unit.INSTANCE;
    }
}
