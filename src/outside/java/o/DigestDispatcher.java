package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DigestDispatcher extends Lambda implements Function1 {
    public final JsBridge bridge;

    public final String name;

    public DigestDispatcher(JsBridge jsBridge, String name) {
        super(1);
        this.bridge = jsBridge;
        this.name = name;
    }

    /**
     * Hands each request to the bridge under this dispatcher's name. A non-HybridResult argument to
     * invoke fails the cast.
     */
    public final void dispatch(HybridResult request) {
        Intrinsics.checkNotNullParameter(request, "");
        JsBridge.handleRequest(this.bridge, request, this.name);
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((HybridResult) obj);
        return Unit.INSTANCE;
    }
}
