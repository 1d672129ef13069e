package o;

/**
 * Tells the page which network the device is on and whether it is available (the app's handler).
 */
public interface NetworkStatusChecker {
    void checkNetworkStatus(Responder<? super HybridResult, ? super NetworkType, ? super Boolean, UnitValue> callback);
}
