/*
 * Adapts a two-argument callback for a FixedTransformRequest: invoke pairs the key from the
 * request's params with the received string in FixedTransformArgs, wraps them with the
 * HybridResult in a FixedTransformResponse, and sends the Gson JSON of it to the stored callback.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import o.Checks;

public final class FixedTransformCallback extends Lambda implements Callback2 {

    public final HybridBridge bridge;
    public final FixedTransformRequest request;
    public final Callback1<String, Unit> callback;

    public FixedTransformCallback(FixedTransformRequest request, Callback1<? super String, Unit> callback, HybridBridge bridge) {
        super(2);
        this.request = request;
        this.callback = (Callback1<String, Unit>) callback;
        this.bridge = bridge;
    }

    @Override
    public Object invoke(Object result, Object value) {
        HybridResult hybridResult = (HybridResult) result;
        // Unlike the result, the string is not null-checked, so a null value goes into the args as
        // null.
        String text = (String) value;
        Checks.checkNotNull(hybridResult, "");
        FixedTransformResponse fixedTransformResponse = new FixedTransformResponse(this.request, hybridResult, new FixedTransformArgs(this.request.getParams().getKey(), text));
        Callback1<String, Unit> resultCallback = this.callback;
        String json = this.bridge.gson.toJson(fixedTransformResponse);
        Checks.checkNotNullValue(json, "");
        resultCallback.invoke(json);
        return Unit.INSTANCE;
    }
}
