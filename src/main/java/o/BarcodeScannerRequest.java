/*
 * Holds one barcode-scanner call as four public fields: the origin, uuid and name that identify
 * the call, plus a BarcodeScannerArgs payload. The three identifier getters implement RequestInfo,
 * so code such as BaseResponse can copy them into a reply without knowing the request type.
 * equals, hashCode and toString give value semantics over all four fields, in the order origin,
 * uuid, name, args.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeScannerRequest implements RequestInfo {
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public String name;
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public BarcodeScannerArgs args;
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

    public final BarcodeScannerArgs getArgs() {
        return this.args;
    }

    /** The page sends the arguments under "args"; the request parser reads them as params. */
    public final BarcodeScannerArgs getParams() {
        // Returns the same reference as getArgs, so both accessors see one payload, and both give
        // null when args is unset.
        return args;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarcodeScannerRequest)) {
            return false;
        }
        BarcodeScannerRequest barcodeScannerRequest = (BarcodeScannerRequest) obj;
        if (!Intrinsics.areEqual(getOrigin(), barcodeScannerRequest.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual(getUuid(), barcodeScannerRequest.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual(getName(), barcodeScannerRequest.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, barcodeScannerRequest.args)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Origin, uuid and name must be non-null here because hashCode is called on each directly.
        // For example, "a", "b" and "c" give 97*29791 + 98*961 + 99*31 = 2986974 before args is
        // added, and large values wrap on int overflow.
        int hashCode = (getName().hashCode() + ((getUuid().hashCode() + (getOrigin().hashCode() * 31)) * 31)) * 31;
        BarcodeScannerArgs barcodeScannerArgs = this.args;
        // A null args contributes 0, which matches equals, where two null args compare equal.
        return hashCode + (barcodeScannerArgs == null ? 0 : barcodeScannerArgs.hashCode());
    }

    public String toString() {
        // The printed label is StartBarcodeScannerRequest, not the class name, so searches in logs
        // must use that text.
        StringBuilder builder = new StringBuilder("StartBarcodeScannerRequest(origin=");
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
