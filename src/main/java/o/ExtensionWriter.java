/*
 * A one-argument Kotlin function object: each call with a HybridResult hands that result, with the
 * stored bridge and name, to JsBridge.handleRequest and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtensionWriter extends Lambda implements Function1 {
    public final JsBridge jsBridge;
    public final String name;

    @Override
    public Object invoke(Object result) {
        invoke((HybridResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(HybridResult result) {
        // A null result throws here, before the bridge is reached.
        Intrinsics.checkNotNull(result, "");
        JsBridge.handleRequest(this.jsBridge, result, this.name);
    }

    public ExtensionWriter(JsBridge jsBridge, String name) {
        super(1);
        this.jsBridge = jsBridge;
        this.name = name;
    }
}
