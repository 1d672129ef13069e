/*
 * Single-method interface for a no-argument, no-result callback.
 */
package o;

public interface Callback {
    void call();
}
