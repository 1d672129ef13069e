/*
 * Single-argument callback that passes a HybridResult, along with the bridge and name captured at
 * construction, to the static JsBridge.handleRequest. invoke casts its argument, so any other type
 * throws ClassCastException, and handleResult rejects a null result.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameSetter extends Lambda implements Function1 {
    public final JsBridge bridge;
    public final String name;

    @Override
    public Object invoke(Object obj) {
        handleResult((HybridResult) obj);
        // apply always returns the same Unit.INSTANCE value.
        return Unit.INSTANCE;
    }

    public final void handleResult(HybridResult result) {
        Intrinsics.checkNotNullParameter(result, "");
        JsBridge.handleRequest(bridge, result, name);
    }

    public NameSetter(JsBridge jsBridge, String str) {
        super(1);
        this.bridge = jsBridge;
        this.name = str;
    }
}
