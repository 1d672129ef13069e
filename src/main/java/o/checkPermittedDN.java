/*
 * Cancellation outcome for a continuation that also records whether it was resumed: tryResume
 * moves _resumed from 0 to 1 with an atomic compare-and-set, so exactly one call returns true.
 */
package o;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletedExceptionally;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class checkPermittedDN extends CompletedExceptionally {
    private static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(checkPermittedDN.class, "_resumed");
    private volatile int _resumed = 0;

    public checkPermittedDN(foundMatch<?> continuation, Throwable cause, boolean handled) {
        // A null cause is replaced by a CancellationException that names the continuation.
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }

    // Succeeds only for the first caller.
    public final boolean tryResume() {
        return updater.compareAndSet(this, 0, 1);
    }
}
