/*
 * Base for in-process ILocationCallback receivers: subclasses implement the two
 * RemoteActionCompatParcelizer overloads, and incoming binder transactions are decoded and routed
 * to them. asInterface returns the local object when the binder has one and a PKIFreeText proxy
 * otherwise.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class PKIHeader extends getEncryptedCert implements getStringAt {
    public static getStringAt asInterface(final IBinder binder) {
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (queryLocalInterface instanceof getStringAt) {
            return (getStringAt)queryLocalInterface;
        }
        return new PKIFreeText(binder);
    }

    public PKIHeader() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final boolean IconCompatParcelizer(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        // Code 1 carries a LocationResult and code 2 a LocationAvailability, each read from parcel
        // with the matching CREATOR; any other code returns false, so it counts as not handled.
        // The reply parcel and flags are not used.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                this.RemoteActionCompatParcelizer(getStatusInfo.RemoteActionCompatParcelizer(parcel, LocationResult.CREATOR));
                return true;
            }
            case 2: {
                this.RemoteActionCompatParcelizer(getStatusInfo.RemoteActionCompatParcelizer(parcel, LocationAvailability.CREATOR));
                return true;
            }
        }
    }
}
