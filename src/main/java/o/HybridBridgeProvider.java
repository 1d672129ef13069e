/*
 * Supplies the zero-argument factory behind HybridBridge's lazy singleton. The lazy holder calls
 * invoke on the shared INSTANCE, which builds a fresh HybridBridge.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class HybridBridgeProvider extends Lambda<HybridBridge> implements kotlin.jvm.functions.Function0<HybridBridge> {
    public static final HybridBridgeProvider INSTANCE = new HybridBridgeProvider();

    public final HybridBridge create() {
        return new HybridBridge((DefaultConstructorMarker) null);
    }

    @Override
    public HybridBridge invoke() {
        return create();
    }

    public HybridBridgeProvider() {
        // Arity 0 matches Function0.
        super(0);
    }
}
