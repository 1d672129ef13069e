/*
 * Single-argument callback that passes each dispatch result to JsBridge.sendResult, along with the
 * bridge and name fixed at construction.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GOST3411Digest extends Lambda implements Function1 {
    public final JsBridge bridge;
    public final String name;

    /**
     * Casts the argument, so any other type throws ClassCastException, and always returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((DispatchResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(DispatchResult result) {
        // A null result is rejected here, before it reaches the bridge.
        Intrinsics.checkNotNullParameter(result, "");
        JsBridge.sendResult(this.bridge, result, this.name);
    }

    public GOST3411Digest(JsBridge bridge, String str) {
        // The arity 1 given to Lambda matches the single-argument invoke.
        super(1);
        this.bridge = bridge;
        this.name = str;
    }
}
