/*
 * Holds the request, the reply sink and the dispatcher. When it is invoked, it serialises a
 * HybridArgsResponse built from the request, the result and the permission list with the
 * dispatcher's Gson, then hands the JSON string to callback.
 */
package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Answers checkPermission and requestPermission with each permission's state.
 */
public final class HybridRequestDispatcher$CheckPermissionCallback implements Function2<HybridResult, List<PermissionResult>, Unit> {
    public final RequestInfo request;
    public final Function1<? super String, Unit> callback;
    public final HybridRequestDispatcher owner;

    public HybridRequestDispatcher$CheckPermissionCallback(RequestInfo request, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
        this.request = request;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public Unit invoke(HybridResult result, List<PermissionResult> permissions) {
        // The list goes into args as given, so its order is kept. An empty list still produces a
        // reply.
        callback.invoke(owner.gson.toJson(new HybridArgsResponse(request, result, permissions)));
        return Unit.INSTANCE;
    }
}
