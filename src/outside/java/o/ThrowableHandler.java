package o;

public abstract class ThrowableHandler extends setThisUpdate implements BasicConstraints<Throwable, UnitValue> {
    /**
     * Abstract receiver of a Throwable. Subclasses decide the handling.
     */
    public abstract void handle(Throwable th);
}
