/*
 * Routes a named bridge request, replying through a callback with a HybridResult and a string.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface JsDispatcher {
    void dispatch(String name, BridgeRequest request, String callbackName, Function2<? super HybridResult, ? super String, Unit> callback);
}
