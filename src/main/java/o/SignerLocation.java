package o;

/** Supplies a value. */
public interface SignerLocation<T> {

    /**
     * Implementations decide whether each call builds a new value or returns a stored one.
     */
    T getValue();
}
