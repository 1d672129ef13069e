package o;

public interface RSABlindingEngine {
    /**
     * The argument's type covers a Request and an SrvStatus.
     */
    void load(Certificate<? super Request, ? super SrvStatus, getNamedCurve> Certificate);
}
