package o;

/**
 * The app layer behind JsBridge: it gets every message JsBridge does not answer itself, and the
 * terminate commands.
 */
public interface NativeHandler {
    void handleUnknown(String json);

    void handleNative(String json);

    void handleTerminateWebView();

    void handleTerminateApp();
}
