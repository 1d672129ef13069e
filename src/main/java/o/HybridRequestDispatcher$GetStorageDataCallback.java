/*
 * When it is invoked with a read result, it pairs the requested key with the value found. It then
 * wraps both, together with the request and result, in a HybridArgsResponse and sends the
 * dispatcher's Gson JSON of it to callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Answers getStorageData with the key and the value read for it.
 */
public final class HybridRequestDispatcher$GetStorageDataCallback implements Function2<HybridResult, String, kotlin.Unit> {
    public final GetStorageDataRequest request;
    public final Function1<? super String, Unit> callback;
    public final HybridRequestDispatcher owner;

    public HybridRequestDispatcher$GetStorageDataCallback(GetStorageDataRequest request, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
        this.request = request;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke(HybridResult result, String value) {
        // The key comes from the request's args, not from the store, so the reply names the key
        // asked for even when value is null.
        StorageDataResponseArgs args = new StorageDataResponseArgs(request.getArgs().getKey(), value);
        callback.invoke(owner.gson.toJson(new HybridArgsResponse(request, result, args)));
        return kotlin.Unit.INSTANCE;
    }
}
