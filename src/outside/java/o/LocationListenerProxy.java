/*
 * Binder proxy for the ILocationListener descriptor, which LocationListenerStub.asInterface
 * returns when the binder has no local implementation.
 */
package o;

import android.location.Location;
import android.os.IBinder;

public final class LocationListenerProxy extends BaseBinderProxy implements LocationListenerInterface {
    LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(Location location) {
        throw null;
    }
}
