/*
 * Binder client proxy for ISignInService. transactWithStatus writes the request and then the
 * callback into a parcel from _access$001, and sends it through read as transaction code 12.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class PKIStatusInfo extends hasMoreTokens implements IInterface {
    PKIStatusInfo(final IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void transactWithStatus(final getStatusString request, final PKIStatus callback) throws RemoteException {
        final Parcel data = this._access$001();
        nextToken.RemoteActionCompatParcelizer(data, request);
        nextToken._access$001_2(data, callback);
        this.read(12, data);
    }
}
