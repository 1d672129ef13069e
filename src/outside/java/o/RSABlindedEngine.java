package o;

public interface RSABlindedEngine {
    /**
     * The callback's type covers a Request and a Boolean result.
     */
    void onComplete(Certificate<? super Request, ? super Boolean, getNamedCurve> callback);
}
