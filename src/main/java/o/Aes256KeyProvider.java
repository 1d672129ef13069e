/*
 * Declares a digest call that may throw NoSuchAlgorithmException and reports a HybridResult plus a
 * string to its callback.
 */
package o;

import java.security.NoSuchAlgorithmException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface Aes256KeyProvider {
    void digest(
            String data,
            final Function2<? super HybridResult, ? super String, Unit> callback
    ) throws NoSuchAlgorithmException;
}
