/*
 * Client-side stub that marshals location calls into Parcels and sends them over a binder, using a
 * fixed interface descriptor and one transaction code per method. Methods that return a Location
 * use transactForResult and recycle the reply after unpacking it; the others go through transact
 * and handle no reply here. The descriptor is handed to ServiceProxy, which supplies obtainParcel
 * and both transaction helpers.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

public final class LocationManagerProxy extends ServiceProxy implements LocationManagerService {
	LocationManagerProxy(final IBinder binder) {
		super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
	}
	@Override
	public final Location getLastLocation() {
		final Parcel data = this.obtainParcel();
		final Parcel reply = this.transactForResult(7, data);
		final Location location = ParcelUtil.readParcelable(reply, Location.CREATOR);
		// The reply is recycled once the Location has been read out, since nothing reads it again.
		reply.recycle();
		return location;
	}
	@Override
	public final void setRequest(final LocationUpdate request) {
		final Parcel data = this.obtainParcel();
		ParcelUtil.writeParcelable(data, request);
		this.transact(59, data);
	}
	@Override
	public final void setEnabled(final boolean enabled) {
		final Parcel data = this.obtainParcel();
		ParcelUtil.writeBoolean(data, enabled);
		this.transact(12, data);
	}
	@Override
	public final void unsubscribe(final Subscription subscription) {
		final Parcel data = this.obtainParcel();
		ParcelUtil.writeParcelable(data, subscription);
		this.transact(75, data);
	}
	@Override
	public final Location getProviderLocation(final String provider) {
		final Parcel data = this.obtainParcel();
		// The provider is written raw with writeString, unlike the Parcelable arguments, which go
		// through ParcelUtil.
		data.writeString(provider);
		final Parcel reply = this.transactForResult(80, data);
		final Location location = ParcelUtil.readParcelable(reply, Location.CREATOR);
		reply.recycle();
		return location;
	}
	@Override
	public final void addGeofence(final GeofenceEntry geofence, final ServiceCallback callback, final String tag) {
		final Parcel data = this.obtainParcel();
		ParcelUtil.writeParcelable(data, geofence);
		ParcelUtil.writeCallback(data, callback);
		// The parcel carries the geofence, then the callback, then a string slot, and the receiver
		// must read them in that same order.
		data.writeString(null);
		this.transact(63, data);
	}
}
