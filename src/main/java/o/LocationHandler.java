package o;

/**
 * The location result arrives as two Double values through info.
 */
public interface LocationHandler {
    void onLocation(Responder<? super HybridResult, ? super Double, ? super Double, UnitValue> info);
}
