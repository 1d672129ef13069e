package o;

public abstract class ExceptionFactory {
    /**
     * Subclasses return a BasicConstraints over Throwable for the requested exception type.
     */
    public abstract BasicConstraints<Throwable, Throwable> create
            (Class<? extends Throwable> type);
}
