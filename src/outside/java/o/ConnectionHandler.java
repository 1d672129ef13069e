/*
 * Runs on a handler thread and acts on two delayed messages whose obj is a ConnectionKey. Message
 * code 0 releases a connection entry that has no clients left, and code 1 ends a bind that never
 * reported back. Both paths lock the supervisor's shared connections map, which is the same lock
 * that ConnectionState takes in its callbacks, so lookups and state changes don't interleave. Any
 * other code returns false, so the handler treats that message as unhandled.
 */
package o;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class ConnectionHandler implements Handler.Callback
{
    /**
     * Supplies the shared connections map, which serves as both the lock and the lookup table.
     */
    final ConnectionSupervisor supervisor;
    
    @Override
    public final boolean handleMessage(final Message message) {
        final int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            // bind timeout: report the connection as lost
            synchronized (ConnectionSupervisor.getConnections(this.supervisor)) {
                final ConnectionKey key = (ConnectionKey) message.obj;
                final ConnectionState state = (ConnectionState) ConnectionSupervisor.getConnections(this.supervisor).get(key);
                // State 3 means a bind is still pending; if the entry has since connected or been
                // removed, the timeout does nothing.
                if (state != null && state.getState() == 3) {
                    final String keyText = String.valueOf(key);
                    // The exception is created only so that the log entry carries a stack trace.
                    final Exception exception = new Exception();
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + keyText, exception);
                    // The name falls back from the one last reported by a callback, to the key's
                    // component, and then to the key's package with class "unknown".
                    ComponentName name = state.getComponentName();
                    if (name == null) {
                        name = key.getComponentName();
                    }
                    if (name == null) {
                        final String packageName = key.getPackageName();
                        Checks.checkNotNull(packageName);
                        name = new ComponentName(packageName, "unknown");
                    }
                    // Reuses the disconnect path, which clears the binder, notifies the registered
                    // clients and resets the state to 2.
                    state.onServiceDisconnected(name);
                }
                return true;
            }
        }
        // release an idle connection
        synchronized (ConnectionSupervisor.getConnections(this.supervisor)) {
            final ConnectionKey key = (ConnectionKey) message.obj;
            final ConnectionState state = (ConnectionState) ConnectionSupervisor.getConnections(this.supervisor).get(key);
            // Only entries with an empty client map are unbound and dropped; a client added before
            // this message runs keeps the entry alive.
            if (state != null && state.hasNoConnections()) {
                if (state.isBound()) {
                    state.unbind("GmsClientSupervisor");
                }
                ConnectionSupervisor.getConnections(this.supervisor).remove(key);
            }
            return true;
        }
    }
    
    ConnectionHandler(final ConnectionSupervisor supervisor, final LooperHolder looperHolder) {
        super();
        this.supervisor = supervisor;
    }
}
