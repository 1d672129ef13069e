/*
 * One-argument function object that hands each HybridResult it receives, with the stored bridge
 * and name, to JsBridge.handleRequest and then returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextRunner extends Lambda implements Function1 {
    public final JsBridge bridge;
    public final String name;

    public ContextRunner(JsBridge bridge, String name) {
        super(1);
        this.bridge = bridge;
        this.name = name;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a HybridResult fails this cast, and a null one fails the
        // parameter check below.
        invoke((HybridResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(HybridResult hybridResult) {
        Intrinsics.checkNotNullParameter(hybridResult, "");
        JsBridge.handleRequest(this.bridge, hybridResult, this.name);
    }
}
