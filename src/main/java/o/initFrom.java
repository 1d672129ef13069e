package o;

/**
 * Gives a value of type T on demand.
 */
public interface initFrom<T> {
    T read();
}
