package o;

public interface RSAEngine {
    /**
     * The argument's type covers a Boolean result and UnitValue.
     */
    void onResult(BasicConstraints<? super Boolean, UnitValue> booleanResult);
}
