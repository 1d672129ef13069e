package o;

/**
 * Two overloads: one takes a response string, the other takes only a responder.
 */
public interface ResponseListener {
    void onResponse(
            String response,
            BasicConstraints<? super CustomNamedCurves$2, getNamedCurve> handler
    );

    void onResponse(Responder<? super CustomNamedCurves$2, ? super String, ? super ImageFormat, getNamedCurve> responder);
}
