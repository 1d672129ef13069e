/*
 * Holds the request, the reply sink and the dispatcher. When it is invoked, it packs the network
 * type's value and the availability flag into CheckNetworkStatusResponseArgs, wraps them with the
 * request and result, and passes the dispatcher's Gson JSON to callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Answers checkNetworkStatus with the network type and whether it is available.
 */
public final class HybridRequestDispatcher$CheckNetworkStatusCallback implements Function3<HybridResult, NetworkType, Boolean, Unit> {
    public final RequestInfo request;
    public final Function1<? super String, Unit> callback;
    public final HybridRequestDispatcher owner;

    public HybridRequestDispatcher$CheckNetworkStatusCallback(RequestInfo request, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
        this.request = request;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public Unit invoke(HybridResult result, NetworkType type, Boolean available) {
        // type must be non-null, since getValue is called on it, but available may be null.
        CheckNetworkStatusResponseArgs args = new CheckNetworkStatusResponseArgs(type.getValue(), available);
        callback.invoke(owner.gson.toJson(new CheckNetworkStatusResponse(request, result, args)));
        return Unit.INSTANCE;
    }
}
