package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ResultCallback {
    /**
     * Callback is invoked with the resulting HybridResult.
     */
    void onComplete(Function1<? super HybridResult, UnitValue> callback);

    /**
     * The callback also receives a Boolean with the result.
     */
    void onCompleteWithFlag(Function2<? super HybridResult, ? super Boolean, UnitValue> callback);
}
