/*
 * Lets a Throwable type produce a copy of itself, typed as its own class.
 */
package o;

public interface ExceptionCopyable<T extends Throwable & ExceptionCopyable<T>> {
    T copy();
}
