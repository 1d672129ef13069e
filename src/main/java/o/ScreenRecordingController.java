package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lets the page allow or block screen recording (the app's handler; JsBridge holds it).
 */
public interface ScreenRecordingController {
    void allowScreenRecording(Function1<? super HybridResult, Unit> callback);

    void blockScreenRecording(Function1<? super HybridResult, Unit> callback);
}
