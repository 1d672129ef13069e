package o;

import java.security.NoSuchAlgorithmException;

/**
 * Digests data and hands the outcome to callback. The requested algorithm may be unavailable.
 */
public interface DigestCallback {
    void digest(
            String data,
            final Certificate<? super CustomNamedCurves$2, ? super String, ScriptResult> callback
    ) throws NoSuchAlgorithmException;
}
