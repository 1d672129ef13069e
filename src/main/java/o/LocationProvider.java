/*
 * Wraps the fused location client behind callback-style calls: a one-shot check of the device
 * location settings, a permission test, a last-known-location lookup, and a bounded stream of
 * updates. The constructor fixes the request parameters and builds one LocationCallback that
 * forwards each batch to whatever resultCallback is set at delivery time. startLocationUpdates and
 * stopLocationUpdates share that same callback instance, so stop removes exactly what start
 * registered. Results from all asynchronous calls arrive through the supplied Kotlin functions,
 * never as return values.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.tasks.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationProvider {
    private FusedLocationProviderClient locationClient;
    private final LocationCallback locationCallback;
    private LocationRequest locationRequest;
    private Function1<? super LocationResult, Unit> resultCallback;
    private final Context context;

    public LocationProvider(Context context) {
        Intrinsics.checkNotNullParameter((Object) context, "");
        this.context = context;
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        Intrinsics.checkNotNullParameter((Object) client, "");
        this.locationClient = client;
        LocationRequest request = LocationRequest.create();
        // The interval values are in milliseconds: updates are wanted about every 10 s but
        // accepted as often as every 3 s, and after 3 deliveries the request ends by itself, so
        // start must be called again for more.
        request.setInterval(10000L);
        request.setFastestInterval(3000L);
        request.setNumUpdates(3);
        request.setPriority(100);
        Intrinsics.checkNotNullParameter((Object) request, "");
        this.locationRequest = request;
        LocationProvider provider = this;
        // The callback reads resultCallback on each delivery instead of capturing it. It can
        // therefore be set, replaced or cleared after updates start. While it is null, results are
        // dropped.
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Intrinsics.checkNotNullParameter((Object) locationResult, "");
                Function1<LocationResult, Unit> callback = provider.getResultCallback();
                if (callback != null) {
                    callback.invoke(locationResult);
                }
            }
        };
    }

    public final Function1<LocationResult, Unit> getResultCallback() {
        return (Function1<LocationResult, Unit>) this.resultCallback;
    }

    public final void setResultCallback(Function1<? super LocationResult, Unit> callback) {
        this.resultCallback = callback;
    }

    public final void checkLocationSettings(Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter((Object) callback, "");
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().build();
        LocationServices.getSettingsClient(this.context).checkLocationSettings(settingsRequest)
                .addOnCompleteListener(task -> onSettingsChecked(callback, task));
    }

    private static final void onSettingsChecked(Function1 callback, Task<LocationSettingsResponse> task) {
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(task, "");
        // Failure and missing states both give false. So the callback receives true only when the
        // check succeeded and the library reports location as usable.
        LocationSettingsResponse response = task.isSuccessful() ? task.getResult() : null;
        LocationSettingsStates states;
        boolean z;
        if (response != null && (states = response.getLocationSettingsStates()) != null) {
            z = states.isLocationUsable();
        } else {
            z = false;
        }
        callback.invoke(z);
    }

    public final boolean hasLocationPermission() {
        // Either fine or coarse permission is enough. With only coarse granted, this still returns
        // true.
        return ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    public final void getLastLocation(Function1<? super Location, Unit> callback) {
        Intrinsics.checkNotNullParameter((Object) callback, "");
        this.locationClient.getLastLocation().addOnCompleteListener(task -> onLastLocation(callback, task));
    }

    private static final void onLastLocation(Function1 callback, Task<Location> task) {
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(task, "");
        // A failed task yields null. A successful task can also yield null when the client has no
        // last location, so callers must handle null in both cases.
        callback.invoke(task.isSuccessful() ? task.getResult() : null);
    }

    public final void startLocationUpdates() {
        FusedLocationProviderClient client = this.locationClient;
        Looper myLooper = Looper.myLooper();
        // Looper.myLooper() is null on a thread without a looper. In that case no request is made
        // and nothing signals it. Otherwise updates are delivered on the calling thread's looper.
        if (myLooper != null) {
            client.requestLocationUpdates(this.locationRequest, this.locationCallback, myLooper);
        }
    }

    public final void stopLocationUpdates() {
        // Removal matches by the same callback instance that startLocationUpdates registered.
        this.locationClient.removeLocationUpdates(this.locationCallback);
    }
}
