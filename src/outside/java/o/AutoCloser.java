/*
 * Reference-counts users of a delegate that is opened on demand and closes it once it has gone
 * unused for the timeout. Callers take and return references with acquireDelegate() and
 * releaseRef(), or through executeRefCounted(). When the count drops to zero, a close is scheduled
 * on a main-looper handler, which passes the work to the executor. init() must supply the factory
 * before the first acquire, the auto-close callback must be set before a close fires, and close()
 * ends all use permanently.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

final class AutoCloser {
    private getStrokeColor factory = null;
    private final Handler handler = new Handler(Looper.getMainLooper());
    Runnable onAutoCloseCallback = null;
    final Object lock = new Object();
    /**
     * Runs on the main thread only to forward autoCloseRunnable to the executor, where the closing
     * work happens.
     */
    private final Runnable closeRunnable = new Runnable() {
        public void run() {
            AutoCloser.this.executor.execute(AutoCloser.this.autoCloseRunnable);
        }
    };
    final Runnable autoCloseRunnable = new Runnable() {
        public void run() {
            synchronized (AutoCloser.this.lock) {
                // Idle time and refCount are checked again under the lock because an executor task
                // can run after a newer use. Example: with a 10000 ms timeout, a close handed over
                // at 110000 but run at 110200, after a use that ended at 110100, sees only 100 ms
                // idle and does nothing.
                if (SystemClock.uptimeMillis() - AutoCloser.this.lastUsed < AutoCloser.this.autoCloseTimeoutMillis) {
                } else if (AutoCloser.this.refCount != 0) {
                } else {
                    if (AutoCloser.this.onAutoCloseCallback == null) {
                        throw new IllegalStateException("mOnAutoCloseCallback is null but it should have been set before use. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568");
                    }
                    // The callback runs before the delegate is closed, while the lock is still
                    // held.
                    AutoCloser.this.onAutoCloseCallback.run();
                    if (AutoCloser.this.delegate != null && AutoCloser.this.delegate.addOnContextAvailableListener()) {
                        try {
                            AutoCloser.this.delegate.close();
                        } catch (IOException e) {
                            onPostMigrate.write(e);
                        }
                        AutoCloser.this.delegate = null;
                    }
                }
            }
        }
    };
    final long autoCloseTimeoutMillis;
    validateMigration delegate;
    final Executor executor;
    int refCount = 0;
    long lastUsed = SystemClock.uptimeMillis();
    private boolean closed = false;

    AutoCloser(long autoCloseTimeout, TimeUnit autoCloseTimeUnit, Executor autoCloseExecutor) {
        this.autoCloseTimeoutMillis = autoCloseTimeUnit.toMillis(autoCloseTimeout);
        this.executor = autoCloseExecutor;
    }

    public void init(getStrokeColor factory) {
        // Only the first factory is kept; later calls log an error and are ignored.
        if (this.factory != null) {
            Log.e("ROOM", "AutoCloser initialized multiple times. Please file a bug against room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568");
            return;
        }
        this.factory = factory;
    }

    public <V> V executeRefCounted(setDividerPadding<validateMigration, V> function) {
        try {
            // acquireDelegate() runs inside the try and increments refCount before it can throw,
            // so the release in finally keeps the count balanced even when opening fails.
            return function.write(acquireDelegate());
        } finally {
            releaseRef();
        }
    }

    public validateMigration acquireDelegate() {
        synchronized (this.lock) {
            // Cancels any pending auto-close so the delegate is not closed while this reference is
            // held.
            this.handler.removeCallbacks(this.closeRunnable);
            this.refCount++;
            if (!this.closed) {
                // A new delegate is taken from factory.read() when there is none or when its
                // addOnContextAvailableListener() check returns false.
                if (this.delegate == null || !this.delegate.addOnContextAvailableListener()) {
                    if (this.factory != null) {
                        this.delegate = this.factory.read();
                        return this.delegate;
                    }
                    throw new IllegalStateException("AutoCloser has not been initialized. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568");
                }
                return this.delegate;
            }
            throw new IllegalStateException("Attempting to open already closed database.");
        }
    }

    public void releaseRef() {
        synchronized (this.lock) {
            if (this.refCount > 0) {
                this.refCount--;
                // Only the release that brings the count to zero schedules a close, and only while
                // a delegate exists; a release at count zero throws instead.
                if (this.refCount == 0) {
                    this.lastUsed = SystemClock.uptimeMillis();
                    if (this.delegate != null) {
                        this.handler.postDelayed(this.closeRunnable, this.autoCloseTimeoutMillis);
                    } else {
                        return;
                    }
                }
            } else {
                throw new IllegalStateException("ref count is 0 or lower but we're supposed to decrement");
            }
        }
    }

    /**
     * Returns the current delegate, possibly null, without taking a reference or touching the
     * close timer.
     */
    public validateMigration peekDelegate() {
        validateMigration current;
        synchronized (this.lock) {
            current = this.delegate;
        }
        return current;
    }

    public void close() throws IOException {
        synchronized (this.lock) {
            // Once set, closed is never cleared, so every later acquireDelegate() throws.
            this.closed = true;
            if (this.delegate != null) {
                this.delegate.close();
            }
            this.delegate = null;
        }
    }

    public boolean isActive() {
        return !this.closed;
    }

    public void setOnAutoCloseCallback(Runnable onAutoClose) {
        this.onAutoCloseCallback = onAutoClose;
    }
}
