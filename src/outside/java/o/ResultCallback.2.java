package o;

import kotlin.jvm.functions.Function1;

public interface ResultCallback {
    /**
     * Callback is invoked with the resulting HybridResult.
     */
    void onComplete(Function1<? super HybridResult, UnitValue> callback);

    /**
     * The callback also receives a Boolean with the result.
     */
    void onCompleteWithFlag(Certificate<? super HybridResult, ? super Boolean, UnitValue> callback);
}
