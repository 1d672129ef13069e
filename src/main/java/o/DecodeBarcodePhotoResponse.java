/*
 * Holds the result of decoding a barcode from a photo: identifying fields from a RequestInfo, a
 * return code and message from a HybridResult, and a DecodeBarcodePhotoResponseArgs payload. Both
 * constructors end in the primary one, which rejects null for all six values. Unlike the other
 * response types here, origin, uuid and name are not final, so code holding the object can change
 * them later. equals, hashCode and toString read whatever these fields hold at call time.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DecodeBarcodePhotoResponse {
    /**
     * Reassigning origin, uuid or name after the object has been stored in a hash-based collection
     * changes its hashCode, so the collection may no longer find it.
     */
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")
    public String uuid;
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public String name;
    /**
     * returnCode, returnMsg and args stay fixed after construction.
     */
    @SigPolicyQualifiers(IconCompatParcelizer = "returnCode")
    public final String returnCode;
    @SigPolicyQualifiers(IconCompatParcelizer = "returnMsg")
    public final String returnMsg;
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public final DecodeBarcodePhotoResponseArgs args;

    public final String getReturnCode() {
        return this.returnCode;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReturnMsg() {
        return this.returnMsg;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public DecodeBarcodePhotoResponse(String origin, String uuid, String name, String returnCode, String returnMsg, DecodeBarcodePhotoResponseArgs decodeBarcodePhotoResponseArgs) {
        Intrinsics.checkNotNullParameter(origin, "");
        Intrinsics.checkNotNullParameter(uuid, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(returnCode, "");
        Intrinsics.checkNotNullParameter(returnMsg, "");
        // All null checks run before any assignment, so a failing argument throws before any field
        // is set.
        Intrinsics.checkNotNullParameter(decodeBarcodePhotoResponseArgs, "");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.args = decodeBarcodePhotoResponseArgs;
    }

    public DecodeBarcodePhotoResponse(RequestInfo info, HybridResult hybridResult, DecodeBarcodePhotoResponseArgs decodeBarcodePhotoResponseArgs) {
        // Pulls the three identifying values from info and the code and message from hybridResult,
        // in the order the primary constructor expects them.
        this(info.getOrigin(), info.getUuid(), info.getName(), hybridResult.getReturnCode(), hybridResult.getReturnMsg(), decodeBarcodePhotoResponseArgs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodeBarcodePhotoResponse)) {
            return false;
        }
        DecodeBarcodePhotoResponse decodeBarcodePhotoResponse = (DecodeBarcodePhotoResponse) obj;
        // The six fields are compared in declaration order, and the first difference ends the
        // check.
        if (!Intrinsics.areEqual((Object) getOrigin(), (Object) decodeBarcodePhotoResponse.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getUuid(), (Object) decodeBarcodePhotoResponse.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getName(), (Object) decodeBarcodePhotoResponse.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getReturnCode(), (Object) decodeBarcodePhotoResponse.getReturnCode())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getReturnMsg(), (Object) decodeBarcodePhotoResponse.getReturnMsg())) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.args, (Object) decodeBarcodePhotoResponse.args);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as the other response types. hashCode is called
        // directly on origin, uuid and name, so it relies on those mutable fields not having been
        // set to null.
        return (((((((((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode()) * 31) + getReturnCode().hashCode()) * 31) + getReturnMsg().hashCode()) * 31) + this.args.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecodeBarcodePhotoResponse(origin=");
        sb.append(getOrigin());
        sb.append(", uuid=");
        sb.append(getUuid());
        sb.append(", name=");
        sb.append(getName());
        sb.append(", returnCode=");
        sb.append(getReturnCode());
        sb.append(", returnMsg=");
        sb.append(getReturnMsg());
        sb.append(", args=");
        sb.append(this.args);
        sb.append(')');
        return sb.toString();
    }
}
