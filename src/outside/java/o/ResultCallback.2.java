package o;

public interface ResultCallback {
    /**
     * Callback is invoked with the resulting HybridResult.
     */
    void onComplete(BasicConstraints<? super HybridResult, UnitValue> callback);

    /**
     * The callback also receives a Boolean with the result.
     */
    void onCompleteWithFlag(Certificate<? super HybridResult, ? super Boolean, UnitValue> callback);
}
