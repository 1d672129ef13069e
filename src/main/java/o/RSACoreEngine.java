package o;

import kotlin.jvm.functions.Function1;

public interface RSACoreEngine {
    /**
     * The argument's type covers a HybridResult and UnitValue.
     */
    void onRequest(Function1<? super HybridResult, UnitValue> throwable);
}
