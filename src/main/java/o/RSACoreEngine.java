package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RSACoreEngine {
    /**
     * The argument's type covers a HybridResult and Unit.
     */
    void onRequest(Function1<? super HybridResult, Unit> throwable);
}
