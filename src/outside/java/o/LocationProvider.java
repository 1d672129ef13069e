package o;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

/**
 * Wraps one location client, one request and one callback, so later starts and stops act on the
 * same registration.
 */
public final class LocationProvider {
    private getErrorCode locationClient;
    private final getInfoType locationCallback;
    private LocationRequest locationRequest;
    private BasicConstraints<? super LocationResult, getNamedCurve> resultCallback;
    private final Context context;

    public LocationProvider(Context context) {
        ExtendedKeyUsage._access$001_2((Object) context, "");
        this.context = context;
        getErrorCode client = GenRepContent.write(context);
        ExtendedKeyUsage.write((Object) client, "");
        this.locationClient = client;
        LocationRequest request = LocationRequest.write();
        request.IconCompatParcelizer(10000L);
        request.write(3000L);
        request.RemoteActionCompatParcelizer(3);
        request.read(100);
        ExtendedKeyUsage.write((Object) request, "");
        this.locationRequest = request;
        LocationProvider provider = this;
        // The callback reads resultCallback on every delivery, so setResultCallback takes effect
        // on updates already running; a null callback drops results.
        this.locationCallback = new getInfoType() {
            @Override
            public void write(LocationResult locationResult) {
                ExtendedKeyUsage._access$001_2((Object) locationResult, "");
                BasicConstraints<LocationResult, getNamedCurve> callback = provider.getResultCallback();
                if (callback != null) {
                    callback.IconCompatParcelizer(locationResult);
                }
            }
        };
    }

    public final BasicConstraints<LocationResult, getNamedCurve> getResultCallback() {
        return (BasicConstraints<LocationResult, getNamedCurve>) this.resultCallback;
    }

    public final void setResultCallback(BasicConstraints<? super LocationResult, getNamedCurve> callback) {
        this.resultCallback = callback;
    }

    public final void checkLocationSettings(BasicConstraints<? super Boolean, getNamedCurve> callback) {
        ExtendedKeyUsage._access$001_2((Object) callback, "");
        InfoTypeAndValue settingsRequest = new InfoTypeAndValue.IconCompatParcelizer().write();
        GenRepContent.RemoteActionCompatParcelizer(this.context).write(settingsRequest)
                .write(task -> onSettingsChecked(callback, task));
    }

    private static final void onSettingsChecked(BasicConstraints callback, Attribute task) {
        ExtendedKeyUsage._access$001_2(callback, "");
        ExtendedKeyUsage._access$001_2(task, "");
        // A task that did not succeed is treated like a missing response.
        getKeyPairHist response = (getKeyPairHist) (task.read() ? task.write() : null);
        getCertId states;
        boolean z;
        if (response != null && (states = response._access$001()) != null) {
            z = states.RemoteActionCompatParcelizer();
        } else {
            // No response or no states object means the callback gets false.
            z = false;
        }
        callback.IconCompatParcelizer(z);
    }

    public final boolean hasLocationPermission() {
        // Either fine or coarse location permission is enough.
        return ideaFunc.write(this.context, "android.permission.ACCESS_FINE_LOCATION")
                || ideaFunc.write(this.context, "android.permission.ACCESS_COARSE_LOCATION");
    }

    public final void getLastLocation(BasicConstraints<? super Location, getNamedCurve> callback) {
        ExtendedKeyUsage._access$001_2((Object) callback, "");
        this.locationClient.write().write(task -> onLastLocation(callback, task));
    }

    private static final void onLastLocation(BasicConstraints callback, Attribute task) {
        ExtendedKeyUsage._access$001_2(callback, "");
        ExtendedKeyUsage._access$001_2(task, "");
        // The callback gets null when the task did not succeed.
        callback.IconCompatParcelizer(task.read() ? (Location) task.write() : null);
    }

    public final void startLocationUpdates() {
        getErrorCode client = this.locationClient;
        Looper myLooper = Looper.myLooper();
        // If the calling thread has no Looper, updates are not started and nothing reports it.
        if (myLooper != null) {
            client.RemoteActionCompatParcelizer(this.locationRequest, this.locationCallback, myLooper);
        }
    }

    public final void stopLocationUpdates() {
        // Passes the same callback instance that startLocationUpdates registered; that is why
        // locationCallback is a final field.
        this.locationClient.read(this.locationCallback);
    }
}
