package o;

/**
 * Two overloads: one takes a response string, the other takes only a responder.
 */
public interface ResponseListener {
    void onResponse(
            String response,
            BasicConstraints<? super HybridResult, UnitValue> handler
    );

    void onResponse(Responder<? super HybridResult, ? super String, ? super ImageFormat, UnitValue> responder);
}
