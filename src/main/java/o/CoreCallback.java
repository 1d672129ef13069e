package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the registrar's result code and SpeechRecognitionPermissionArgs into a SpeechRecognitionPermissionResponse for the bridge callback. The 2
 * passed to super matches the two arguments of invoke.
 */
final class CoreCallback extends Lambda implements Function2 {
    final SpeechRecognitionPermissionRequest core;
    final Function1<SpeechRecognitionPermissionResponse, Unit> callback;

    @Override
    public Object invoke(Object obj, Object obj2) {
        handle((HybridResult) obj, (SpeechRecognitionPermissionArgs) obj2);
        return Unit.INSTANCE;
    }

    public final void handle(HybridResult hybridResult, SpeechRecognitionPermissionArgs dimension) {
        SpeechRecognitionPermissionResponse coreResult = new SpeechRecognitionPermissionResponse(core, dimension, hybridResult);
        callback.invoke(coreResult);
    }

    CoreCallback(SpeechRecognitionPermissionRequest core, Function1<? super SpeechRecognitionPermissionResponse, Unit> constraints) {
        super(2);
        this.core = core;
        this.callback = (Function1<SpeechRecognitionPermissionResponse, Unit>) constraints;
    }
}
