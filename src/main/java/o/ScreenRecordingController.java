package o;

/**
 * Lets the page allow or block screen recording (the app's handler; JsBridge holds it).
 */
public interface ScreenRecordingController {
    void allowScreenRecording(BasicConstraints<? super HybridResult, UnitValue> callback);

    void blockScreenRecording(BasicConstraints<? super HybridResult, UnitValue> callback);
}
