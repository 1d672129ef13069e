/*
 * One-argument function that takes a non-null String and passes it, with JsBridge.read(bridge), to
 * deliver on the object from HybridBridge.RemoteActionCompatParcelizer.read(), then returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class clearDataQueueSection extends Lambda implements Function1 {
    public final JsBridge bridge;

    public clearDataQueueSection(JsBridge bridge) {
        super(1);
        this.bridge = bridge;
    }

    @Override
    public Object invoke(Object obj) {
        write((String) obj);
        return Unit.INSTANCE;
    }

    public final void write(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        HybridBridge.RemoteActionCompatParcelizer.read().deliver(JsBridge.read(this.bridge), value);
    }
}
