package o;

public interface RSAEngine {
    /**
     * The argument's type covers a Boolean result and getNamedCurve.
     */
    void onResult(BasicConstraints<? super Boolean, getNamedCurve> booleanResult);
}
