package o;

import android.webkit.WebView;

import app.SetLanguageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Answers a setLanguage request with whatever result the language listener reports, wrapped in a
 * BaseResponse built from the original request. It can run after dispatch has returned, and
 * always replies to the WebView of the interface that created it.
 */
final class HybridWebInterface$SetLanguageCallback extends Lambda implements Function1 {
    final SetLanguageRequest languageRequest;
    final HybridWebInterface hybridWebInterface;

    @Override
    public Object invoke(Object result) {
        invoke((HybridResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(HybridResult result) {
        Intrinsics.checkNotNullParameter(result, "");
        SetLanguageRequest request = languageRequest;
        Intrinsics.checkNotNullExpressionValue(request, "");
        BaseResponse response = new BaseResponse(request, result);
        HybridBridge bridge = HybridBridge.Companion.getInstance();
        WebView view = HybridWebInterface.access$getWebView$p(hybridWebInterface);
        String json = HybridWebInterface.access$getGson(hybridWebInterface).toJson(response);
        Intrinsics.checkNotNullExpressionValue(json, "");
        bridge.sendToWeb(view, json);
    }

    HybridWebInterface$SetLanguageCallback(SetLanguageRequest languageRequest, HybridWebInterface hybridWebInterface) {
        super(1);
        this.languageRequest = languageRequest;
        this.hybridWebInterface = hybridWebInterface;
    }
}
