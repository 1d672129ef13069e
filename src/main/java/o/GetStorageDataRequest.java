/*
 * Carries one page request for stored data: where it came from, its identifier, its name and its
 * argument object, each tied by its annotation to a key of the same name. The three getters serve
 * RequestInfo, and equals, hashCode and toString are built from all four fields, so two requests
 * with equal fields compare as the same value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class GetStorageDataRequest implements RequestInfo {
    /**
     * The fields are public and can be reassigned, so editing a request that already sits in a
     * hash-based collection changes its hash.
     */
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")

    public String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")

    public String uuid;
    @SigPolicyQualifiers(IconCompatParcelizer = "name")

    public String name;
    @SigPolicyQualifiers(IconCompatParcelizer = "args")

    public GetStorageDataRequestArgs args;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOrigin() {
        return origin;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    public final GetStorageDataRequestArgs getArgs() {
        return args;
    }

    /** The page sends the arguments under "args"; the request parser reads them as params. */
    public final GetStorageDataRequestArgs getParams() {
        return args;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetStorageDataRequest)) {
            return false;
        }
        GetStorageDataRequest getStorageDataRequest = (GetStorageDataRequest) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null
        // field matches only a null field.
        if (!Intrinsics.areEqual((Object) getOrigin(), (Object) getStorageDataRequest.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getUuid(), (Object) getStorageDataRequest.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getName(), (Object) getStorageDataRequest.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(args, getStorageDataRequest.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // origin, uuid and name must be non-null before hashing because hashCode is called on them
        // directly, while a null args adds 0. With hashes 1, 2, 3 and null args the result is
        // ((1*31+2)*31+3)*31 = 31806.
        int hashCode = getOrigin().hashCode();
        int name = getUuid().hashCode();
        int hashCode2 = getName().hashCode();
        GetStorageDataRequestArgs schedule = args;
        return ((((hashCode * 31) + name) * 31) + hashCode2) * 31 + (schedule == null ? 0 : schedule.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetStorageDataRequest(origin=");
        sb.append(getOrigin());
        sb.append(", uuid=");
        sb.append(getUuid());
        sb.append(", name=");
        sb.append(getName());
        sb.append(", args=");
        // A null args is appended as the text null.
        sb.append(args);
        sb.append(')');
        return sb.toString();
    }
}
