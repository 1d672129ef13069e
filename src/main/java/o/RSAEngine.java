package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RSAEngine {
    /**
     * The argument's type covers a Boolean result and Unit.
     */
    void onResult(Function1<? super Boolean, Unit> booleanResult);
}
