/*
 * One-argument function that sends a string message to the shared HybridBridge instance, addressed
 * to the target of the JsBridge given at construction. invoke casts its argument to String, sends
 * it, and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BridgeAction extends Lambda implements Function1 {
    public final JsBridge bridge;

    public final void send(String message) {
        Checks.checkNotNullParameter(message, "");
        HybridBridge.Companion.getInstance().postMessage(JsBridge.getTarget(this.bridge), message);
    }

    @Override
    public Object invoke(Object value) {
        send((String) value);
        return Unit.INSTANCE;
    }

    public BridgeAction(JsBridge jsBridge) {
        // Declares arity 1 to the Lambda base class.
        super(1);
        this.bridge = jsBridge;
    }
}
