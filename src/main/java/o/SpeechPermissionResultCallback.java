package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the registrar's result code and SpeechRecognitionPermissionArgs into a SpeechRecognitionPermissionResponse for the bridge callback. The 2
 * passed to super matches the two arguments of invoke.
 */
final class SpeechPermissionResultCallback extends Lambda implements Function2 {
    final SpeechRecognitionPermissionRequest request;
    final Function1<SpeechRecognitionPermissionResponse, Unit> callback;

    @Override
    public Object invoke(Object obj, Object obj2) {
        handle((HybridResult) obj, (SpeechRecognitionPermissionArgs) obj2);
        return Unit.INSTANCE;
    }

    public final void handle(HybridResult hybridResult, SpeechRecognitionPermissionArgs args) {
        SpeechRecognitionPermissionResponse response = new SpeechRecognitionPermissionResponse(request, args, hybridResult);
        callback.invoke(response);
    }

    SpeechPermissionResultCallback(SpeechRecognitionPermissionRequest request, Function1<? super SpeechRecognitionPermissionResponse, Unit> callback) {
        super(2);
        this.request = request;
        this.callback = (Function1<SpeechRecognitionPermissionResponse, Unit>) callback;
    }
}
