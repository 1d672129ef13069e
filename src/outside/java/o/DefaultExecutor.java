/*
 * Runs the inherited task loop on one lazily created daemon thread, which exits after a keep-alive
 * period with nothing to do. getLoopThread starts the thread on demand. run executes tasks until
 * the idle deadline passes or isThreadRunning reports status 2 or 3. Its finally block starts a
 * new thread if tasks are still queued. debugStatus is the shared state: markRunning sets 1,
 * markShutdown sets 3 while the status is 2 or 3, and shutdown sets 4, after which enqueue rejects
 * work.
 */
package o;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import kotlin.Unit;

public final class DefaultExecutor extends ScheduledTaskLoop implements Runnable {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();
    private static final long keepAliveNanos;
    private static volatile int debugStatus;
    private static volatile Thread thread;

    @Override
    public void shutdown() {
        // Status 4 is set before the inherited shutdown runs, so from this point on enqueue throws
        // instead of accepting work.
        debugStatus = 4;
        super.shutdown();
    }

    static {
        TaskLoop.registerDefault(INSTANCE, false, 1, null);
        Long keepAlive;
        try {
            // The keep-alive comes from a system property with a 1000 ms default, and a
            // SecurityException while reading it falls back to the same 1000 ms. It is stored in
            // nanoseconds, so 1000 ms becomes 1,000,000,000 ns.
            keepAlive = Long.getLong("kotlinx.coroutines.DefaultExecutor.keepAlive", 1000L);
        } catch (SecurityException e) {
            keepAlive = 1000L;
        }
        keepAliveNanos = TimeUnit.MILLISECONDS.toNanos(keepAlive);
    }

    private DefaultExecutor() {
    }

    @Override
    protected Thread getLoopThread() {
        // Reads the volatile field once and takes the synchronized path only when no thread
        // exists.
        Thread current = thread;
        return current != null ? current : startThread();
    }

    private final boolean isShutdown() {
        return debugStatus == 4;
    }

    private final boolean isThreadRunning() {
        int status = debugStatus;
        return status == 2 || status == 3;
    }

    @Override
    public void enqueue(Runnable runnable) {
        if (isShutdown()) {
            rejectShutdown();
        }
        super.enqueue(runnable);
    }

    @Override
    protected void reschedule(long now, ScheduledTask task) {
        // Delayed tasks are never rescheduled onto this executor; any attempt throws
        // RejectedExecutionException.
        rejectShutdown();
    }

    private final void rejectShutdown() {
        throw new RejectedExecutionException("DefaultExecutor was shut down. This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. Please refer to Dispatchers.shutdown documentation for more details");
    }

    @Override
    public void run() {
        LoopRegistry.INSTANCE.setCurrent(this);
        TimeProvider timeProvider = TimeProviders.current();
        if (timeProvider != null) {
            timeProvider.registerLoopThread();
        }
        try {
            // markRunning returns false when the status is already 2 or 3, and run then goes
            // straight to the finally block.
            if (!markRunning()) {
                return;
            }
            // nanoTime holds the keep-alive deadline; Long.MAX_VALUE means no idle period is in
            // progress.
            long nanoTime = Long.MAX_VALUE;
            while (true) {
                // Clears any pending interrupt so that a stale interrupt flag does not cut the
                // park below short.
                Thread.interrupted();
                long parkNanos = runNextTask();
                // Long.MAX_VALUE from runNextTask means no task is due, and the first such pass
                // sets the deadline to now plus keepAliveNanos. Example: with a 1,000,000,000 ns
                // keep-alive, going idle at t gives the deadline t+1,000,000,000. At t+400,000,000
                // the park is capped at 600,000,000 ns, and once the deadline is reached the
                // thread exits.
                if (parkNanos == Long.MAX_VALUE) {
                    TimeProvider currentProvider = TimeProviders.current();
                    long now = currentProvider != null ? currentProvider.nanoTime() : System.nanoTime();
                    if (nanoTime == Long.MAX_VALUE) {
                        nanoTime = keepAliveNanos + now;
                    }
                    long remaining = nanoTime - now;
                    if (remaining <= 0) {
                        return;
                    }
                    parkNanos = LongMath.atMost(parkNanos, remaining);
                } else {
                    // Any due or delayed task ends the idle period, so the next idle pass starts a
                    // full keep-alive again.
                    nanoTime = Long.MAX_VALUE;
                }
                if (parkNanos > 0) {
                    if (isThreadRunning()) {
                        return;
                    }
                    TimeProvider parkProvider = TimeProviders.current();
                    Unit parked;
                    // A TimeProvider does the parking when one is present; otherwise parked stays
                    // null and LockSupport parks the thread with this executor as the blocker.
                    if (parkProvider != null) {
                        parkProvider.parkNanos(this, parkNanos);
                        parked = Unit.INSTANCE;
                    } else {
                        parked = null;
                    }
                    if (parked == null) {
                        LockSupport.parkNanos(this, parkNanos);
                    }
                }
            }
        } finally {
            // Clearing thread first lets a later getLoopThread create a fresh worker.
            thread = null;
            markShutdown();
            TimeProvider finalProvider = TimeProviders.current();
            if (finalProvider != null) {
                finalProvider.unregisterLoopThread();
            }
            // Tasks enqueued after the loop decided to exit would otherwise be left with no
            // thread, so getLoopThread starts a new one for them.
            if (!isQueueEmpty()) {
                getLoopThread();
            }
        }
    }

    /**
     * Synchronized with a second null check so that concurrent callers share one thread; as a
     * daemon, the thread does not keep the JVM alive.
     */
    private final synchronized Thread startThread() {
        Thread current;
        current = thread;
        if (current == null) {
            current = new Thread(this, "kotlinx.coroutines.DefaultExecutor");
            thread = current;
            current.setDaemon(true);
            current.start();
        }
        return current;
    }

    private final synchronized boolean markRunning() {
        if (isThreadRunning()) {
            return false;
        }
        debugStatus = 1;
        notifyAll();
        return true;
    }

    private final synchronized void markShutdown() {
        // Only a status of 2 or 3 moves to 3, drops the remaining tasks and wakes threads waiting
        // on this monitor; any other status is left unchanged.
        if (isThreadRunning()) {
            debugStatus = 3;
            clearTasks();
            notifyAll();
        }
    }
}
