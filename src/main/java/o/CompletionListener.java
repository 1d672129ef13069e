/*
 * Completion callbacks that hand a HybridResult, or a result plus a boolean flag, to a Kotlin
 * function.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface CompletionListener {
    void onComplete(Function1<? super HybridResult, Unit> callback);

    void onCompleteWithFlag(Function2<? super HybridResult, ? super Boolean, Unit> callback);
}
