package o;

public interface RSABlindingEngine {
    /**
     * The argument's type covers a HybridResult and an SrvStatus.
     */
    void load(Certificate<? super HybridResult, ? super SrvStatus, UnitValue> Certificate);
}
