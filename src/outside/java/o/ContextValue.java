package o;

/**
 * Reads and writes a value of type S stored in a given Context.
 */
public interface ContextValue<S> extends Context.Element {
    S getValue(Context context);

    void setValue(Context context, S value);
}
