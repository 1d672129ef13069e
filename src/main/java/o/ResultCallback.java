/*
 * Declares read and write callbacks. onRead reports only a HybridResult, while onWrite reports a
 * HybridResult, a string and a ValueType.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface ResultCallback {
    void onRead(
            String token,
            String msg,
            Function1<? super HybridResult, Unit> callback
    );

    void onWrite(
            String json,
            Function3<? super HybridResult, ? super String, ? super ValueType, Unit> action
    );
}
