/*
 * Callback that takes one value of type T.
 */
package o;

public interface Receiver<T> {
    void receive(T value);
}
