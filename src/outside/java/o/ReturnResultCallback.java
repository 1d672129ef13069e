/*
 * Binds a JsBridge to a callback id. Invoked with a HybridResult, it passes the result and that id
 * to JsBridge.dispatchResult and returns Unit. The id is fixed at construction, so each instance
 * answers under one id only.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReturnResultCallback extends Lambda implements Function1 {
    public final JsBridge jsBridge;
    public final String callbackId;

    public ReturnResultCallback(JsBridge jsBridge, String str) {
        super(1);
        this.jsBridge = jsBridge;
        this.callbackId = str;
    }

    @Override
    public Object invoke(Object obj) {
        sendResult((HybridResult) obj);
        return Unit.INSTANCE;
    }

    public final void sendResult(HybridResult hybridResult) {
        // A null result throws before dispatch.
        Intrinsics.checkNotNullParameter((Object) hybridResult, "");
        JsBridge.dispatchResult(this.jsBridge, hybridResult, this.callbackId);
    }
}
