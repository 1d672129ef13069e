package o;

public interface RSABlindedEngine {
    /**
     * The callback's type covers a HybridResult and a Boolean result.
     */
    void onComplete(Certificate<? super HybridResult, ? super Boolean, UnitValue> callback);
}
