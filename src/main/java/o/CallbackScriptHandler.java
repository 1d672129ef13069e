/*
 * Wraps a JsBridge as a one-argument Kotlin function. Invoking it casts the argument to String,
 * rejects null, and forwards the text to that bridge's WebView through the HybridBridge singleton.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sends a JSON reply to the bridge's page through the shared bridge.
 */
public final class CallbackScriptHandler extends Lambda implements Function1 {
    public final JsBridge bridge;

    public final void dispatch(String json) {
        Intrinsics.checkNotNull(json, "");
        HybridBridge.Companion.getInstance().sendToWeb(JsBridge.getWebView(bridge), json);
    }

    public CallbackScriptHandler(JsBridge bridge) {
        // Arity 1 tells the Lambda base class this function takes exactly one argument.
        super(1);
        this.bridge = bridge;
    }

    @Override
    public Object invoke(Object input) {
        dispatch((String) input);
        return Unit.INSTANCE;
    }
}
