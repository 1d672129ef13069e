/*
 * Declares one callback-based request that reports a HybridResult and two Double values.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface LocationHandler {
    void onLocation(Function3<? super HybridResult, ? super Double, ? super Double, Unit> info);
}
