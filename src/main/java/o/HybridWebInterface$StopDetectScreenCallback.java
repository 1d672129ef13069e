/*
 * Replies to a stop-screen-detection request once the detect-screen listener reports a result. It
 * wraps the kept request and that result in a BaseResponse and sends the JSON to the creating
 * interface's WebView through HybridBridge.
 */
package o;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HybridWebInterface$StopDetectScreenCallback extends Lambda implements Function1 {
    final StopDetectScreenRequest stopDetectScreen;
    final HybridWebInterface hybridWebInterface;

    @Override
    public Object invoke(Object result) {
        invoke((HybridResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(HybridResult result) {
        Intrinsics.checkNotNullParameter(result, "");
        StopDetectScreenRequest request = stopDetectScreen;
        Intrinsics.checkNotNullExpressionValue(request, "");
        // Unlike the start reply, this one carries no detection payload.
        BaseResponse response = new BaseResponse(request, result);
        HybridBridge bridge = HybridBridge.Companion.getInstance();
        WebView view = HybridWebInterface.access$getWebView$p(hybridWebInterface);
        String json = HybridWebInterface.access$getGson(hybridWebInterface).toJson(response);
        Intrinsics.checkNotNullExpressionValue(json, "");
        bridge.sendToWeb(view, json);
    }

    HybridWebInterface$StopDetectScreenCallback(StopDetectScreenRequest stopDetectScreen,
            HybridWebInterface hybridWebInterface) {
        // Arity one matches Function1's single result argument.
        super(1);
        this.stopDetectScreen = stopDetectScreen;
        this.hybridWebInterface = hybridWebInterface;
    }
}
