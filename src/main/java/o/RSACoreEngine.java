package o;

public interface RSACoreEngine {
    /**
     * The argument's type covers a HybridResult and getNamedCurve.
     */
    void onRequest(BasicConstraints<? super HybridResult, getNamedCurve> throwable);
}
