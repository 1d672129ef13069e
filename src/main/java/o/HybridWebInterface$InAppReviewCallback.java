/*
 * Replies to an in-app review request once the listener reports a result. It wraps the kept
 * request and that result in a BaseResponse, serializes it with the creating interface's Gson, and
 * sends it to that interface's WebView through HybridBridge.
 */
package o;

import android.webkit.WebView;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HybridWebInterface$InAppReviewCallback extends Lambda implements Function1 {
    final InAppReviewRequest inAppReview;
    final HybridWebInterface hybridWebInterface;

    @Override
    public Object invoke(Object result) {
        invoke((HybridResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(HybridResult result) {
        Intrinsics.checkNotNullParameter(result, "");
        InAppReviewRequest request = inAppReview;
        Intrinsics.checkNotNullExpressionValue(request, "");
        // The reply has no payload beyond the echoed request and the result.
        BaseResponse inAppReviewResponse = new BaseResponse(request, result);
        HybridBridge bridge = HybridBridge.Companion.getInstance();
        WebView view = HybridWebInterface.access$getWebView$p(hybridWebInterface);
        String json = HybridWebInterface.access$getGson(hybridWebInterface).toJson(inAppReviewResponse);
        Intrinsics.checkNotNullExpressionValue(json, "");
        bridge.sendToWeb(view, json);
    }

    HybridWebInterface$InAppReviewCallback(InAppReviewRequest inAppReview, HybridWebInterface hybridWebInterface) {
        // Arity one matches Function1's single result argument.
        super(1);
        this.inAppReview = inAppReview;
        this.hybridWebInterface = hybridWebInterface;
    }
}
