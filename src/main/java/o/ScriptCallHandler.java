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
 * Sends a reply string to the bridge's page through the shared bridge.
 */
public final class ScriptCallHandler extends Lambda implements Function1 {
    public final JsBridge bridge;

    public final void call(String script) {
        Intrinsics.checkNotNull(script, "");
        HybridBridge.Companion.getInstance().sendToWeb(JsBridge.getWebView(bridge), script);
    }

    public ScriptCallHandler(JsBridge bridge) {
        // Arity 1 tells the Lambda base class this function takes exactly one argument.
        super(1);
        this.bridge = bridge;
    }

    @Override
    public Object invoke(Object input) {
        call((String) input);
        return Unit.INSTANCE;
    }
}
