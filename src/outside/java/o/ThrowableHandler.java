package o;

import kotlin.jvm.functions.Function1;

public abstract class ThrowableHandler extends setThisUpdate implements Function1<Throwable, UnitValue> {
    /**
     * Abstract receiver of a Throwable. Subclasses decide the handling.
     */
    public abstract void handle(Throwable th);
}
