/*
 * Carries one storage call: origin, uuid and name serve the RequestInfo getters, and a
 * StoreDataRequestData object holds the payload. equals checks origin, uuid, name and then args,
 * and hashCode mixes the same four values in the same order, so requests that compare equal hash
 * alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StorageDataRequest implements RequestInfo {
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public StoreDataRequestData args;
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public String name;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")
    public String uuid;

    public String getName() {
        return this.name;
    }

    public String getOrigin() {
        return this.origin;
    }

    public String getUuid() {
        return this.uuid;
    }

    public final StoreDataRequestData getArgs() {
        return this.args;
    }

    /** The page sends the arguments under "args"; the request parser reads them as params. */
    public final StoreDataRequestData getParams() {
        // Gives back the args field itself, so it always matches getArgs, including null.
        return args;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageDataRequest)) {
            return false;
        }
        StorageDataRequest storageDataRequest = (StorageDataRequest) obj;
        if (!Intrinsics.areEqual(getOrigin(), storageDataRequest.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual(getUuid(), storageDataRequest.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual(getName(), storageDataRequest.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, storageDataRequest.args)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashing requires origin, uuid and name to be non-null, since each hashCode is called
        // directly. Weights are 31^3, 31^2 and 31, so "a", "b", "c" contribute 2986974.
        int hashCode = (getName().hashCode() + ((getUuid().hashCode() + (getOrigin().hashCode() * 31)) * 31)) * 31;
        StoreDataRequestData storeDataRequestData = this.args;
        // Args is the only nullable part and adds 0 when absent, matching equals.
        return hashCode + (storeDataRequestData == null ? 0 : storeDataRequestData.hashCode());
    }

    public String toString() {
        // The label is SetStorageDataRequest, which differs from the class name.
        StringBuilder builder = new StringBuilder("SetStorageDataRequest(origin=");
        builder.append(getOrigin());
        builder.append(", uuid=");
        builder.append(getUuid());
        builder.append(", name=");
        builder.append(getName());
        builder.append(", args=");
        builder.append(this.args);
        builder.append(')');
        return builder.toString();
    }
}
