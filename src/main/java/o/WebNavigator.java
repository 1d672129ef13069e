package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens a URL in an in-app frame or in the browser (the app's handler).
 */
public interface WebNavigator {
    void openWeb(OpenWebTarget target, String url, Function1<? super HybridResult, Unit> callback);
}
