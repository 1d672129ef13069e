/*
 * Groups listeners by integer key, holding each one through a WeakReference in a per-key set that
 * is created the first time the key is registered.
 */
package o;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Keeps listeners per integer key. WeakReferences are used so garbage collection is not hindered.
 */
public class ListenerRegistry {
    public interface Listener {
    }

    private SparseIntArray keyCounts = new SparseIntArray();
    private HashMap<Integer, HashSet<WeakReference<Listener>>> listenersByKey = new HashMap<Integer, HashSet<WeakReference<Listener>>>();

    public void register(int key, Listener listener) {
        HashSet<WeakReference<Listener>> keysListeners = listenersByKey.get(key);
        if (keysListeners == null) {
            keysListeners = new HashSet<WeakReference<Listener>>();
            listenersByKey.put(key, keysListeners);
        }
        // Each call wraps the listener in a new WeakReference, and WeakReference does not override
        // equals, so registering the same listener twice under one key stores two entries.
        keysListeners.add(new WeakReference<Listener>(listener));
    }
}
