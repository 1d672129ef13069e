package o;

import kotlin.jvm.functions.Function1;

public abstract class ExceptionFactory {
    /**
     * Subclasses return a Function1 over Throwable for the requested exception type.
     */
    public abstract Function1<Throwable, Throwable> create
            (Class<? extends Throwable> type);
}
