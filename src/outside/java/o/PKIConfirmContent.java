/*
 * Binder client proxy for the IDeviceOrientationListener interface, made by
 * PKIFailureInfo.asInterface.
 */
package o;

import android.os.IBinder;

public final class PKIConfirmContent extends getNames implements getBodyForType {
    PKIConfirmContent(final IBinder binder) {
        super(binder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
