package o;

/**
 * Two overloads: one takes a response string, the other takes only a responder.
 */
public interface ResponseListener {
    void onResponse(
            String response,
            BasicConstraints<? super CustomNamedCurves$2, ScriptResult> handler
    );

    void onResponse(Responder<? super CustomNamedCurves$2, ? super String, ? super SM3Digest, ScriptResult> responder);
}
