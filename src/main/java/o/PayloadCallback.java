/*
 * Wraps a JsBridge and a name as a one-argument Kotlin function. Invoking it with a HybridResult
 * passes that result and the stored name to JsBridge.handleRequest, then returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayloadCallback extends Lambda implements Function1 {
    public final JsBridge bridge;
    public final String name;

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a HybridResult fails this cast with a ClassCastException.
        deliverResult((HybridResult) obj);
        return Unit.INSTANCE;
    }

    public final void deliverResult(HybridResult hybridResult) {
        Intrinsics.checkNotNullParameter(hybridResult, "");
        JsBridge.handleRequest(this.bridge, hybridResult, this.name);
    }

    public PayloadCallback(JsBridge jsBridge, String str) {
        super(1);
        this.bridge = jsBridge;
        this.name = str;
    }
}
