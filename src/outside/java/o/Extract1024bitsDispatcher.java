/*
 * When invoked with a String, passes it together with JsBridge.read(bridge) to update on the
 * AppConfig companion's read() result.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Extract1024bitsDispatcher extends Lambda implements Function1 {
    public final JsBridge bridge;

    public Extract1024bitsDispatcher(JsBridge jsBridge) {
        super(1);
        this.bridge = jsBridge;
    }

    public final void dispatch(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        AppConfig.Companion.read().update(JsBridge.read(this.bridge), str);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails this cast, and a null one fails the parameter check.
        dispatch((String) obj);
        return Unit.INSTANCE;
    }
}
