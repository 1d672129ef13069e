package o;

import android.os.Process;

/**
 * Runs a task on its thread after setting the thread priority it was made with.
 */
final class DERNumericString implements Runnable {
    private final Runnable runnable;
    private final int priority;

    DERNumericString(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(this.priority);
        this.runnable.run();
    }
}
