/*
 * Sends the page the reply to a service-status request once the listener reports a result and a
 * status. It keeps the original request and the interface that dispatched it. On invoke it builds
 * a status response from the request, a GoogleSrvStatusArgs wrapping the status, and the result.
 * It then serializes that response with the interface's Gson and posts the JSON to that
 * interface's WebView through the shared HybridBridge.
 */
package o;

import android.webkit.WebView;

import model.GetGoogleSrvStatusResponse;
import model.GoogleSrvStatusArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HybridWebInterface$GoogleSrvStatusCallback extends Lambda implements Function2 {
    final GoogleSrvStatusRequest googleSrvStatus;
    final HybridWebInterface hybridWebInterface;

    @Override
    public Object invoke(Object result, Object status) {
        invoke((HybridResult) result, (GoogleServiceStatus) status);
        return Unit.INSTANCE;
    }

    public final void invoke(HybridResult result, GoogleServiceStatus status) {
        Intrinsics.checkNotNullParameter(result, "");
        GoogleSrvStatusRequest request = googleSrvStatus;
        Intrinsics.checkNotNullExpressionValue(request, "");
        // Only the result is null-checked; status goes into GoogleSrvStatusArgs unchecked.
        GetGoogleSrvStatusResponse googleSrvStatusResponse = new GetGoogleSrvStatusResponse(request,
                new GoogleSrvStatusArgs(status), result);
        HybridBridge bridge = HybridBridge.Companion.getInstance();
        WebView view = HybridWebInterface.access$getWebView$p(hybridWebInterface);
        String json = HybridWebInterface.access$getGson(hybridWebInterface).toJson(googleSrvStatusResponse);
        Intrinsics.checkNotNullExpressionValue(json, "");
        bridge.sendToWeb(view, json);
    }

    HybridWebInterface$GoogleSrvStatusCallback(GoogleSrvStatusRequest googleSrvStatus,
            HybridWebInterface hybridWebInterface) {
        // Arity two matches the result and status passed to Function2.
        super(2);
        this.googleSrvStatus = googleSrvStatus;
        this.hybridWebInterface = hybridWebInterface;
    }
}
