package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface RSABlindedEngine {
    /**
     * The callback's type covers a HybridResult and a Boolean result.
     */
    void onComplete(Function2<? super HybridResult, ? super Boolean, Unit> callback);
}
