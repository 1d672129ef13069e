package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Tells the page which network the device is on and whether it is available (the app's handler).
 */
public interface NetworkStatusChecker {
    void checkNetworkStatus(Function3<? super HybridResult, ? super NetworkType, ? super Boolean, Unit> callback);
}
