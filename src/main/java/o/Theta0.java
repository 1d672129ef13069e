/*
 * Contract for writing a string to an OpenWebTarget, with a HybridResult handed to the given
 * callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Theta0 {
    void write(OpenWebTarget target, String str, Function1<? super HybridResult, Unit> callback);
}
