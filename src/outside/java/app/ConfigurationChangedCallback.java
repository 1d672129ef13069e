/*
 * Adapts a two-argument callback for a BrightnessRequest: invoke takes a HybridResult and a
 * BrightnessLevel, builds a BrightnessResponse whose args carry the level's value, serializes it
 * with the bridge's Gson and sends the JSON string to the stored callback.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import o.Checks;

public final class ConfigurationChangedCallback extends Lambda implements Callback2 {

    public final HybridBridge bridge;
    public final BrightnessRequest request;
    public final Callback1<String, Unit> callback;

    public ConfigurationChangedCallback(BrightnessRequest brightnessRequest, Callback1<? super String, Unit> callback, HybridBridge bridge) {
        super(2);
        this.request = brightnessRequest;
        this.callback = (Callback1<String, Unit>) callback;
        this.bridge = bridge;
    }

    @Override
    public Object invoke(Object result, Object value) {
        HybridResult hybridResult = (HybridResult) result;
        BrightnessLevel brightnessLevel = (BrightnessLevel) value;
        Checks.checkNotNull(hybridResult, "");
        Checks.checkNotNull(brightnessLevel, "");
        // Only the level's getValue() result reaches the response; the BrightnessLevel object
        // itself is not passed on.
        BrightnessResponse brightnessResponse = new BrightnessResponse(this.request, hybridResult, new BrightnessArgs(brightnessLevel.getValue()));
        Callback1<String, Unit> resultCallback = this.callback;
        String json = this.bridge.gson.toJson(brightnessResponse);
        Checks.checkNotNullValue(json, "");
        // The callback receives only the JSON text built from the response.
        resultCallback.invoke(json);
        return Unit.INSTANCE;
    }
}
