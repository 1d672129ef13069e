/*
 * Completes a sendWebApi call. It packs the HTTP method and the server's reply into one ordered
 * map, wraps that map with the original request and result in a HybridArgsResponse, and hands the
 * page callback that response as JSON from the owner's shared Gson.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

/**
 * Answers sendWebApi with the server's status code, body, headers and cookies.
 */
public final class HybridRequestDispatcher$SendWebApiCallback implements Function5<HybridResult, Integer, String, String, String, Unit> {
    public final RequestInfo request;
    public final HttpMethod method;
    public final Function1<? super String, Unit> callback;
    public final HybridRequestDispatcher owner;

    public HybridRequestDispatcher$SendWebApiCallback(RequestInfo request, HttpMethod method, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
        this.request = request;
        this.method = method;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public Unit invoke(HybridResult result, Integer statusCode, String body, String headers, String cookies) {
        // LinkedHashMap keeps insertion order, so the JSON lists method, statusCode, body, headers
        // and cookies in that order.
        Map<String, Object> args = new LinkedHashMap<>();
        args.put("method", method.getValue());
        args.put("statusCode", statusCode);
        args.put("body", body);
        args.put("headers", headers);
        args.put("cookies", cookies);
        callback.invoke(owner.gson.toJson(new HybridArgsResponse(request, result, args)));
        return Unit.INSTANCE;
    }
}
