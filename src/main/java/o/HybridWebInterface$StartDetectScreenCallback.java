/*
 * Replies to a start-screen-detection request once the detect-screen listener reports a result and
 * a detected flag. It builds a StartDetectScreenResponse from the kept request, a
 * DetectScreenResult wrapping the flag, and the result, then sends it as JSON to the creating
 * interface's WebView through HybridBridge.
 */
package o;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HybridWebInterface$StartDetectScreenCallback extends Lambda implements Function2 {
    final StartDetectScreenRequest startDetectScreen;
    final HybridWebInterface hybridWebInterface;

    @Override
    public Object invoke(Object result, Object detected) {
        invoke((HybridResult) result, (Boolean) detected);
        return Unit.INSTANCE;
    }

    /**
     * The flag is a boxed Boolean and is not null-checked, so a null reaches DetectScreenResult as
     * is.
     */
    public final void invoke(HybridResult result, Boolean detected) {
        Intrinsics.checkNotNullParameter(result, "");
        StartDetectScreenRequest request = startDetectScreen;
        Intrinsics.checkNotNullExpressionValue(request, "");
        StartDetectScreenResponse startDetectScreenResponse = new StartDetectScreenResponse(request,
                new DetectScreenResult(detected), result);
        HybridBridge bridge = HybridBridge.Companion.getInstance();
        WebView view = HybridWebInterface.access$getWebView$p(hybridWebInterface);
        String json = HybridWebInterface.access$getGson(hybridWebInterface).toJson(startDetectScreenResponse);
        Intrinsics.checkNotNullExpressionValue(json, "");
        bridge.sendToWeb(view, json);
    }

    HybridWebInterface$StartDetectScreenCallback(StartDetectScreenRequest startDetectScreen,
            HybridWebInterface hybridWebInterface) {
        // Arity two matches the result and flag arguments.
        super(2);
        this.startDetectScreen = startDetectScreen;
        this.hybridWebInterface = hybridWebInterface;
    }
}
