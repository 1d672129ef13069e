package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the registrar's result code and Dimension into a CoreResult for the bridge callback. The 2
 * passed to super matches the two arguments of invoke.
 */
final class CoreCallback extends Lambda implements Function2 {
    final SpeechRecognitionPermissionRequest core;
    final Function1<CoreResult, Unit> callback;

    @Override
    public Object invoke(Object obj, Object obj2) {
        handle((HybridResult) obj, (Dimension) obj2);
        return Unit.INSTANCE;
    }

    public final void handle(HybridResult hybridResult, Dimension dimension) {
        CoreResult coreResult = new CoreResult(core, dimension, hybridResult);
        callback.invoke(coreResult);
    }

    CoreCallback(SpeechRecognitionPermissionRequest core, Function1<? super CoreResult, Unit> constraints) {
        super(2);
        this.core = core;
        this.callback = (Function1<CoreResult, Unit>) constraints;
    }
}
