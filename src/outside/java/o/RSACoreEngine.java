package o;

public interface RSACoreEngine {
    /**
     * The argument's type covers a Request and getNamedCurve.
     */
    void onRequest(BasicConstraints<? super Request, getNamedCurve> throwable);
}
