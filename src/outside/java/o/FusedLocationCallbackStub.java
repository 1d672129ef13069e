/*
 * Receiving end of a location callback Binder interface, with each incoming transaction dispatched
 * by its code to onLocationResult or onLocationAvailability.
 */
package o;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends BinderStub implements FusedLocationCallback { 
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int i3) {
        // Code 1 carries a LocationResult read from the parcel, code 2 carries no payload, and any
        // other code returns false as unhandled.
        if (code != 1) {
            switch (code) {
                case 2:
                    onLocationAvailability();
                    return true;
                default:
                    return false;
            }
        }
        onLocationResult(ParcelUtil.readParcelable(parcel, LocationResult.CREATOR));
        return true;
    }
}
