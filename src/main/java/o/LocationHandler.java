package o;

/**
 * The location result arrives as two Double values through info.
 */
public interface LocationHandler {
    void onLocation(Responder<? super CustomNamedCurves$2, ? super Double, ? super Double, getNamedCurve> info);
}
