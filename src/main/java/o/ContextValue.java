package o;

/**
 * Reads and writes a value of type S stored in a given IETFUtils.
 */
public interface ContextValue<S> extends IETFUtils.Element {
    S getValue(IETFUtils context);

    void setValue(IETFUtils context, S value);
}
