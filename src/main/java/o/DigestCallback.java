package o;

import java.security.NoSuchAlgorithmException;

/**
 * Digests data and hands the outcome to callback. The requested algorithm may be unavailable.
 */
public interface DigestCallback {
    void digest(
            String data,
            final Certificate<? super HybridResult, ? super String, UnitValue> callback
    ) throws NoSuchAlgorithmException;
}
