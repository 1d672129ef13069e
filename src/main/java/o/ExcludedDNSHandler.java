/*
 * Declares a generic interface extending foundMatch with methods for completing with a value or
 * callback, handling errors, reporting done, receiving values and transforming.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ExcludedDNSHandler<T> extends foundMatch<T> {
    Object handleError(Throwable th);

    void complete(T t, Function1<? super Throwable, Unit> callback);

    void complete(Function1<? super Throwable, Unit> callback);

    boolean isDone();

    void onValue(Object obj);

    Object transform(T t, Object obj, Function1<? super Throwable, Unit> callback);
}
