/*
 * Binder stub side for the IDeviceOrientationListener interface. asInterface returns the
 * in-process implementation when the binder reports one for this descriptor, and otherwise wraps
 * the binder in a PKIConfirmContent proxy. Incoming transactions end in a NullPointerException
 * from IconCompatParcelizer.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class PKIFailureInfo extends getEncryptedCert implements getBodyForType {
    public static getBodyForType asInterface(final IBinder binder) {
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
        if (queryLocalInterface instanceof getBodyForType) {
            return (getBodyForType)queryLocalInterface;
        }
        return new PKIConfirmContent(binder);
    }

    protected PKIFailureInfo() {
        super(null);
    }

    @Override
    public final boolean IconCompatParcelizer(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        throw null;
    }
}
