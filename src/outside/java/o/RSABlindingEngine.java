package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface RSABlindingEngine {
    /**
     * The argument's type covers a HybridResult and an SrvStatus.
     */
    void load(Function2<? super HybridResult, ? super SrvStatus, Unit> Certificate);
}
