package o;

public interface RSACoreEngine {
    /**
     * The argument's type covers a HybridResult and UnitValue.
     */
    void onRequest(BasicConstraints<? super HybridResult, UnitValue> throwable);
}
