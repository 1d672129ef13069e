/*
 * Kotlin function of one String that posts it via the HybridBridge singleton to the target
 * JsBridge.getTarget yields for this bridge. Other argument types fail the cast in invoke.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendMessageCallback extends Lambda implements Function1 {
    public final JsBridge jsBridge;

    @Override
    public Object invoke(Object obj) {
        send((String) obj);
        return Unit.INSTANCE;
    }

    public final void send(String str) {
        // A null message throws before postMessage is called.
        Intrinsics.checkNotNullParameter((Object) str, "");
        HybridBridge.Companion.getInstance().postMessage(JsBridge.getTarget(this.jsBridge), str);
    }

    public SendMessageCallback(JsBridge jsBridge) {
        super(1);
        this.jsBridge = jsBridge;
    }
}
