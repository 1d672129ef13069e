/*
 * Tracks a one-way cancel flag and reports it to an optional listener and, from API 16, to a
 * CancellationSignal that is created only when first requested. All state is guarded by the
 * instance monitor, but callbacks run outside it. While cancel() calls out it keeps running set,
 * and setOnCancelListener() waits for that to clear before it changes the listener.
 */
package o;

import android.os.Build;
import android.os.CancellationSignal;

public final class CancelHolder {
    private boolean canceled;
    private OnCancelListener listener;
    private Object signal;
    private boolean running;

    public interface OnCancelListener {
        void onCancel();
    }

    public boolean isCanceled() {
        boolean z;
        synchronized (this) {
            z = this.canceled;
        }
        return z;
    }

    public void cancel() {
        OnCancelListener listener;
        Object obj;
        synchronized (this) {
            // Only the first call notifies anyone; repeat calls return at once.
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            this.running = true;
            listener = this.listener;
            obj = this.signal;
        }
        // The callbacks use the copies taken under the lock and run without holding it.
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (obj != null && Build.VERSION.SDK_INT >= 16) {
                SignalApi.cancelSignal(obj);
            }
        } finally {
            // This runs even if the listener throws, so callers blocked in waitForRunning() are
            // released.
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
        }
    }

    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            waitForRunning();
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            // A listener set after cancellation is invoked right away, outside the lock.
            if (!this.canceled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }

    public Object getSignal() {
        if (Build.VERSION.SDK_INT < 16) {
            return null;
        }
        synchronized (this) {
            if (this.signal == null) {
                this.signal = SignalApi.create();
                // A signal created after cancel() is cancelled before it is returned.
                if (this.canceled) {
                    SignalApi.cancelSignal(this.signal);
                }
            }
            return this.signal;
        }
    }

    static class SignalApi {
        static CancellationSignal create() {
            return new CancellationSignal();
        }

        static void cancelSignal(Object obj) {
            ((CancellationSignal) obj).cancel();
        }
    }

    // Blocks while a cancel() call is still notifying its listener.
    private void waitForRunning() {
        while (this.running) {
            try {
                wait();
            } catch (InterruptedException ignored) {
            }
        }
    }
}
