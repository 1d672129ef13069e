/*
 * Represents one shared service binding identified by a ConnectionKey, fanning the platform's
 * connect and disconnect callbacks out to the client connections stored in its map. The state
 * field is 2 when disconnected, 3 while a bind is pending and 1 once connected. bind sets the
 * state to 3 and schedules a code 1 timeout on the supervisor's handler; the callbacks and unbind
 * cancel that message. The callbacks lock the supervisor's connections map, which
 * ConnectionHandler shares, but the add, remove and bind methods take no lock themselves.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class ConnectionState implements ServiceConnection, ConnectionListener {
	/**
	 * Holds the last binder received; it is null before the first connect and after a disconnect.
	 */
	private IBinder binder;
	private ComponentName componentName;
	private boolean bound;
	final ConnectionSupervisor supervisor;
	private final ConnectionKey key;
	/**
	 * Maps each client connection to the target that the callbacks notify; containment checks use
	 * the key.
	 */
	private final Map connections;
	private int state;
	public ConnectionState(final ConnectionSupervisor supervisor, final ConnectionKey key) {
		super();
		this.supervisor = supervisor;
		this.key = key;
		this.connections = new HashMap();
		// Starts at 2, the disconnected value.
		this.state = 2;
	}
	public final boolean hasNoConnections() {
		return this.connections.isEmpty();
	}
	public final void unbind(final String tag) {
		// Cancels any pending bind timeout before releasing the binding, so the handler won't
		// later report a loss for this key.
		ConnectionSupervisor.getHandler(this.supervisor).removeMessages(1, this.key);
		final ConnectionSupervisor supervisor = this.supervisor;
		ConnectionSupervisor.getConnector(supervisor).unbind(ConnectionSupervisor.getContext(supervisor), this);
		this.bound = false;
		this.state = 2;
	}
	public final boolean containsConnection(final ServiceConnection connection) {
		return this.connections.containsKey(connection);
	}
	@Override
	public final void onServiceConnected(final ComponentName name, final IBinder service) {
		synchronized(ConnectionSupervisor.getConnections(this.supervisor)) {
			ConnectionSupervisor.getHandler(this.supervisor).removeMessages(1, this.key);
			this.binder = service;
			this.componentName = name;
			// Notifies the map's values, that is, the target argument given to addConnection, not
			// the keys.
			for(final ServiceConnection connection : (Collection<ServiceConnection>)this.connections.values()) {
				connection.onServiceConnected(name, service);
			}
			// The state becomes 1 only after every client has been told.
			this.state = 1;
		}
	}
	@Override
	public final void onServiceDisconnected(final ComponentName name) {
		synchronized(ConnectionSupervisor.getConnections(this.supervisor)) {
			ConnectionSupervisor.getHandler(this.supervisor).removeMessages(1, this.key);
			this.binder = null;
			this.componentName = name;
			for(final ServiceConnection connection : (Collection<ServiceConnection>)this.connections.values()) {
				connection.onServiceDisconnected(name);
			}
			this.state = 2;
		}
	}
	public final void addConnection(final ServiceConnection connection, final ServiceConnection target, final String tag) {
		// A repeated add for the same connection replaces its earlier target.
		this.connections.put(connection, target);
	}
	public final void removeConnection(final ServiceConnection connection, final String tag) {
		this.connections.remove(connection);
	}
	public final void bind(final String tag, final Executor executor) {
		// Marked as pending before the bind attempt; it is set back to 2 if the bind fails.
		this.state = 3;
		// The relaxed policy applies only on S and later. The saved policy is restored in finally,
		// even if bind throws.
		final StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(policy).permitUnsafeIntentLaunch().build());
		}
		try {
			final ConnectionSupervisor supervisor = this.supervisor;
			this.bound = ConnectionSupervisor.getConnector(supervisor).bind(ConnectionSupervisor.getContext(supervisor),
					tag, this.key.getBindIntent(ConnectionSupervisor.getContext(supervisor)),
					this, this.key.getBindFlags(), executor);
			// On success, a code 1 message is scheduled after the supervisor's bind timeout, and
			// ConnectionHandler reports the connection as lost unless a callback cancels that
			// message first.
			if(this.bound) {
				final Message message = ConnectionSupervisor.getHandler(this.supervisor).obtainMessage(1, this.key);
				ConnectionSupervisor.getHandler(this.supervisor)
						.sendMessageDelayed(message, ConnectionSupervisor.getBindTimeoutMillis(this.supervisor));
			} else {
				// A failed bind schedules no timeout and still calls unbind on the connector.
				this.state = 2;
				try {
					final ConnectionSupervisor current = this.supervisor;
					ConnectionSupervisor.getConnector(current).unbind(ConnectionSupervisor.getContext(current), this);
				}
				catch(final IllegalArgumentException ignored) {
					// the connection was never registered
				}
			}
		}
		finally {
			StrictMode.setVmPolicy(policy);
		}
	}
	public final IBinder getBinder() {
		return this.binder;
	}
	public final boolean isBound() {
		return this.bound;
	}
	public final int getState() {
		return this.state;
	}
	public final ComponentName getComponentName() {
		return this.componentName;
	}
}
