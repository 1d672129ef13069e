/*
 * Declares a generic interface extending getAccuracy that adds one no-argument method returning R.
 */
package o;

public interface Invoker<R> extends getAccuracy<R> {
    R invoke();
}
