/*
 * Parcelable request to a service, carrying its version and service ids, the caller's package,
 * account data, scopes, extras, feature lists and sync flags. The constructor turns null scopes,
 * extras and feature arrays into empty values, so those four fields are never null. How the
 * account is taken depends on versionCode. Writing to a parcel is left to
 * ServiceRequestCreator.write.
 */
package o;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ServiceRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
    /**
     * Shared empty arrays, so every request built with null scopes or features points at the same
     * instance.
     */
    static final com.google.android.gms.common.api.Scope[] EMPTY_SCOPES = new com.google.android.gms.common.api.Scope[0];
    static final Feature[] EMPTY_FEATURES = new Feature[0];
    final int versionCode;
    final int serviceId;
    int extraFlags;

    String packageName;

    Account account;

    IBinder accountAccessor;

    com.google.android.gms.common.api.Scope[] scopes;
    Bundle extras;
    Feature[] availableFeatures;
    Feature[] requestedFeatures;

    boolean syncRequested;

    int authFlags;

    boolean requireSync;

    private String attributionTag;

    ServiceRequest(int versionCode, int serviceId, int extraFlags, String packageName, IBinder accountAccessor,
            com.google.android.gms.common.api.Scope[] scopes, Bundle extras, Account account,
            Feature[] availableFeatures, Feature[] requestedFeatures, boolean syncRequested, int authFlags,
            boolean requireSync, String attributionTag) {
        // The defaults are applied to the parameters first, so the assignments below store
        // non-null values.
        if (scopes == null) {
            scopes = EMPTY_SCOPES;
        }

        if (extras == null) {
            // Each request gets its own Bundle, unlike the shared empty arrays.
            extras = new Bundle();
        }

        if (availableFeatures == null) {
            availableFeatures = EMPTY_FEATURES;
        }

        if (requestedFeatures == null) {
            requestedFeatures = EMPTY_FEATURES;
        }

        this.versionCode = versionCode;
        this.serviceId = serviceId;
        this.extraFlags = extraFlags;
        // An equal string is replaced by the literal, so the field then refers to the interned
        // constant; any other value, null included, is kept as given.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }

        // Below version 2 the account argument is ignored and accountAccessor stays null; for
        // example, versionCode 1 with a non-null binder gets its account from the wrapper, and
        // with a null binder the account is null.
        if (versionCode < 2) {
            // Older requests carry the account only behind the accessor binder
            this.account = accountAccessor != null
                    ? AccountAccessorWrapper.wrap(IAccountAccessorFactory.INSTANCE.asInterface(accountAccessor))
                    : null;
        } else {
            // From version 2 on, the binder and the account are both stored as given, and neither
            // is derived from the other.
            this.accountAccessor = accountAccessor;
            this.account = account;
        }

        this.scopes = scopes;
        this.extras = extras;
        this.availableFeatures = availableFeatures;
        this.requestedFeatures = requestedFeatures;
        this.syncRequested = syncRequested;
        this.authFlags = authFlags;
        this.requireSync = requireSync;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The field layout lives in ServiceRequestCreator, so changes to the fields must be
        // matched there.
        ServiceRequestCreator.write(this, out, flags);
    }

    public final String getAttributionTag() {
        return this.attributionTag;
    }
}
