/*
 * Abstract handle(Throwable) base that also implements Kotlin's Function1<Throwable, Unit>.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ThrowableHandler extends setThisUpdate implements Function1<Throwable, Unit> {
    public abstract void handle(Throwable th);
}
