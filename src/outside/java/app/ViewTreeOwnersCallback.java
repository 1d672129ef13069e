/*
 * Adapts a three-argument callback for a NetworkStatusRequest: invoke takes a HybridResult, a
 * NetworkState and a boolean, builds a CheckNetworkStatusResponse whose args carry the state's
 * value and the boolean, and sends its Gson JSON to the stored callback.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import o.Checks;

public final class ViewTreeOwnersCallback extends Lambda implements Callback3 {

    public final HybridBridge bridge;
    public final NetworkStatusRequest request;
    public final Callback1<String, Unit> callback;

    public ViewTreeOwnersCallback(NetworkStatusRequest request, Callback1<? super String, Unit> callback, HybridBridge bridge) {
        // Arity 3 matches the three arguments invoke expects.
        super(3);
        this.request = request;
        this.callback = (Callback1<String, Unit>) callback;
        this.bridge = bridge;
    }

    @Override
    public Object invoke(Object result, Object state, Object flag) {
        HybridResult hybridResult = (HybridResult) result;
        NetworkState networkState = (NetworkState) state;
        // Unboxing throws NullPointerException on a null flag, before either null check runs.
        boolean booleanValue = (Boolean) flag;
        Checks.checkNotNull(hybridResult, "");
        Checks.checkNotNull(networkState, "");
        CheckNetworkStatusResponse checkNetworkStatusResponse = new CheckNetworkStatusResponse(this.request, hybridResult, new CheckNetworkStatusResponseArgs(networkState.getValue(), booleanValue));
        Callback1<String, Unit> resultCallback = this.callback;
        String json = this.bridge.gson.toJson(checkNetworkStatusResponse);
        Checks.checkNotNullValue(json, "");
        resultCallback.invoke(json);
        return Unit.INSTANCE;
    }
}
