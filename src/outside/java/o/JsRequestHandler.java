/*
 * Wraps a JsBridge and a fixed name as a one-argument Kotlin function that forwards each
 * HybridResult to the bridge under that name.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsRequestHandler extends Lambda implements Function1 {
    public final JsBridge jsBridge;
    public final String name;

    @Override
    public Object invoke(Object obj) {
        // A non-HybridResult argument fails here with ClassCastException, before anything is
        // delivered.
        handle((HybridResult) obj);
        return Unit.INSTANCE;
    }

    public JsRequestHandler(JsBridge jsBridge, String name) {
        // Arity 1 marks this lambda as taking one argument.
        super(1);
        this.jsBridge = jsBridge;
        this.name = name;
    }

    /**
     * Each result goes to the bridge under the name fixed at construction.
     */
    public final void handle(HybridResult result) {
        // A null result throws here, so the bridge never receives null.
        Intrinsics.checkNotNullParameter(result, "");
        JsBridge.deliverResult(this.jsBridge, result, this.name);
    }
}
