/*
 * Wraps another Executor so every submitted task runs inside SafeRunnable. SafeRunnable catches
 * any Exception the task throws and hands it to setHintTextColor._access$001 with an "Executor"
 * tag, so it never reaches the delegate's thread.
 */
package o;

import java.util.concurrent.Executor;

class setDefaultHintTextColor implements Executor {
    private final Executor delegate;

    static class SafeRunnable implements Runnable {
        private final Runnable runnable;

        SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override // java.lang.Runnable
        public void run() {
            try {
                this.runnable.run();
            } catch (Exception e) {
                setHintTextColor._access$001("Executor", "Background execution failure.", e);
            }
        }
    }

    setDefaultHintTextColor(Executor executor) {
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable command) {
        this.delegate.execute(new SafeRunnable(command));
    }
}
