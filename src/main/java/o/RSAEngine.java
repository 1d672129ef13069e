package o;

import kotlin.jvm.functions.Function1;

public interface RSAEngine {
    /**
     * The argument's type covers a Boolean result and UnitValue.
     */
    void onResult(Function1<? super Boolean, UnitValue> booleanResult);
}
