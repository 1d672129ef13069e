/*
 * Receives ILocationListener binder calls and turns transaction code 1 into onLocationChanged with
 * a Location read from the incoming parcel through Location.CREATOR; any other code returns false.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class LocationListenerStub extends BaseBinderStub implements LocationListenerInterface {
    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static LocationListenerInterface asInterface(IBinder iBinder) {
        // A same-process binder yields its own object; any other is wrapped in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        return queryLocalInterface instanceof LocationListenerInterface ? (LocationListenerInterface) queryLocalInterface : new LocationListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onLocationChanged(ParcelReader.readTyped(data, Location.CREATOR));
        return true;
    }
}
