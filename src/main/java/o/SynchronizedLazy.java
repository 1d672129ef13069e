/*
 * Wraps an initFrom so that its read result is computed at most once and then cached. It uses
 * double-checked locking against a private sentinel, so later reads skip the lock entirely.
 */
package o;

public class SynchronizedLazy<T> implements initFrom<T> {
    public SynchronizedLazy(initFrom<T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public T read() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-reading under the lock stops a thread that waited from running the
                // initializer a second time.
                result = value;
                if (result == UNINITIALIZED) {
                    result = initializer.read();
                    value = result;
                    // If initializer.read throws, value stays UNINITIALIZED and the next read
                    // retries.
                    initializer = null;
                }
            }
        }
        return (T) result;
    }

    private static final Object UNINITIALIZED = new Object();

    private volatile initFrom<T> initializer;

    private volatile Object value = UNINITIALIZED;
}
