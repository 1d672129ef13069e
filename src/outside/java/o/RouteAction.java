package o;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RouteAction extends Lambda implements SingleArgFunction {
    public final Router router;
    public final String path;

    public RouteAction(Router router, String path) {
        super(1);
        this.router = router;
        this.path = path;
    }

    /**
     * A null result is rejected before it reaches Router.handle with the stored router and path.
     */
    public final void route(HybridResult hybridResult) {
        Checks.checkParameter(hybridResult, "");
        Router.handle(this.router, hybridResult, this.path);
    }

    /**
     * An argument that is not a HybridResult throws ClassCastException. The result is always
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        route((HybridResult) obj);
        return Unit.INSTANCE;
    }
}
