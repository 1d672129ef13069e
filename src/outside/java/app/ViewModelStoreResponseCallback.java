/*
 * Adapts a one-argument result callback for a ViewModelStoreRequest: invoke puts the captured
 * request and the received HybridResult into a BaseResponse, then passes it, the bridge's Gson and
 * the string callback to JsonCallbacks.send.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import o.Checks;

public final class ViewModelStoreResponseCallback extends Lambda implements Callback1 {

    public final HybridBridge bridge;
    public final Callback1<String, Unit> callback;
    public final ViewModelStoreRequest request;

    public ViewModelStoreResponseCallback(ViewModelStoreRequest request, Callback1<? super String, Unit> callback, HybridBridge bridge) {
        super(1);
        this.request = request;
        this.callback = (Callback1<String, Unit>) callback;
        this.bridge = bridge;
    }

    @Override
    public Object invoke(Object result) {
        HybridResult hybridResult = (HybridResult) result;
        Checks.checkNotNull(hybridResult, "");
        // A new response is built per call, so repeated invokes each send their own result.
        BaseResponse baseResponse = new BaseResponse(this.request, hybridResult);
        Callback1<String, Unit> resultCallback = this.callback;
        JsonCallbacks.send(this.bridge.gson, baseResponse, "mGson.toJson(response)", resultCallback);
        return Unit.INSTANCE;
    }
}
