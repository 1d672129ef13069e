/*
 * Turns a JsBridge into a one-argument Kotlin function. Every string it receives goes to
 * HybridBridge.INSTANCE's logger together with JsBridge.getId of the wrapped bridge, and the call
 * returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendStringLambda extends Lambda implements Function1 {
    public final JsBridge bridge;

    @Override
    public Object invoke(Object obj) {
        sendMessage((String) obj);
        return Unit.INSTANCE;
    }

    public final void sendMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        HybridBridge.INSTANCE.getLogger().send(JsBridge.getId(this.bridge), str);
    }

    public SendStringLambda(JsBridge jsBridge) {
        super(1);
        this.bridge = jsBridge;
    }
}
