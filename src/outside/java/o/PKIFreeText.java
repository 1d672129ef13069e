/*
 * Binder client proxy for ILocationCallback, made by PKIHeader.asInterface when no local
 * implementation is found. Both callback overloads throw a NullPointerException and send no
 * transaction.
 */
package o;

import android.os.IBinder;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class PKIFreeText extends getNames implements getStringAt {
    PKIFreeText(final IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void RemoteActionCompatParcelizer(final LocationResult locationResult) {
        throw null;
    }

    @Override
    public final void RemoteActionCompatParcelizer(final LocationAvailability locationAvailability) {
        throw null;
    }
}
