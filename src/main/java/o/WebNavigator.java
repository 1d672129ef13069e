package o;

/**
 * Opens a URL in an in-app frame or in the browser (the app's handler).
 */
public interface WebNavigator {
    void openWeb(OpenWebTarget target, String url, BasicConstraints<? super HybridResult, UnitValue> callback);
}
