package o;

public interface JsDispatcher {
    /**
     * The callback receives the result and a String for the named request.
     */
    void dispatch(String name, BridgeRequest request, String callbackName, Certificate<? super HybridResult, ? super String, UnitValue> callback);
}
