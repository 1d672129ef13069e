/*
 * Holds one request to open the PDF reader: its origin, uuid, name and argument object, each bound
 * by its annotation to a key of the same name. origin, uuid and name serve RequestInfo through
 * their getters, and equals, hashCode and toString treat two requests whose fields are equal as
 * one value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPdfReaderRequest implements RequestInfo {
    /**
     * All four fields are public and mutable, so a request already used as a hash key gets a
     * different hash if any of them is edited.
     */
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")
    public String uuid;
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public String name;
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public OpenPdfReaderArgs args;

    public final OpenPdfReaderArgs getArgs() {
        return this.args;
    }

    /** The page sends the arguments under "args"; the request parser reads them as params. */
    public final OpenPdfReaderArgs getParams() {
        return args;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPdfReaderRequest)) {
            return false;
        }
        OpenPdfReaderRequest openPdfReaderRequest = (OpenPdfReaderRequest) obj;
        // Fields are checked in the order origin, uuid, name, args, returning false at the first
        // mismatch; Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual((Object) getOrigin(), (Object) openPdfReaderRequest.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getUuid(), (Object) openPdfReaderRequest.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getName(), (Object) openPdfReaderRequest.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, openPdfReaderRequest.args)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Only args is null-checked; origin, uuid and name must be set before hashing. With hashes
        // 2, 0, 1 and null args the result is ((2*31+0)*31+1)*31 = 1923*31 = 59613.
        int hashCode = getOrigin().hashCode();
        int hashCode2 = getUuid().hashCode();
        int hashCode3 = getName().hashCode();
        OpenPdfReaderArgs openPdfReaderRequest = this.args;
        return ((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31 + (openPdfReaderRequest == null ? 0 : openPdfReaderRequest.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OpenPdfReaderRequest(origin=");
        sb.append(getOrigin());
        sb.append(", uuid=");
        sb.append(getUuid());
        sb.append(", name=");
        sb.append(getName());
        sb.append(", args=");
        // A null args prints as null.
        sb.append(this.args);
        sb.append(')');
        return sb.toString();
    }
}
