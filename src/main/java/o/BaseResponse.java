/*
 * Builds the reply for a request by copying origin, uuid and name from any RequestInfo and adding
 * returnCode and returnMsg from a HybridResult. Both constructors end in the five-argument one,
 * which rejects null for every field, so equals, hashCode and toString use the values without null
 * checks. The three identifiers stay mutable, while the return code and message are final once
 * set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResponse {
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")
    public String uuid;
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public String name;
    @SigPolicyQualifiers(IconCompatParcelizer = "returnCode")
    public final String returnCode;
    @SigPolicyQualifiers(IconCompatParcelizer = "returnMsg")
    public final String returnMsg;

    public BaseResponse(String origin, String uuid, String name, String returnCode, String returnMsg) {
        // Each check throws before any field is assigned, so a partly filled response is never
        // returned.
        Intrinsics.checkNotNullParameter(origin, "");
        Intrinsics.checkNotNullParameter(uuid, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(returnCode, "");
        Intrinsics.checkNotNullParameter(returnMsg, "");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
    }

    public String getReturnMsg() {
        return this.returnMsg;
    }

    public String getName() {
        return this.name;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getOrigin() {
        return this.origin;
    }

    public BaseResponse(RequestInfo baseRequest, HybridResult hybridResult) {
        // Taking the identifiers from the request gives the reply the same uuid as the call it
        // answers. A null from any getter on either argument fails in the checks of the
        // five-argument constructor.
        this(baseRequest.getOrigin(), baseRequest.getUuid(), baseRequest.getName(), hybridResult.getReturnCode(), hybridResult.getReturnMsg());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseResponse)) {
            return false;
        }
        BaseResponse baseResponse = (BaseResponse) obj;
        if (!Intrinsics.areEqual(getOrigin(), baseResponse.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual(getUuid(), baseResponse.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual(getName(), baseResponse.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(getReturnCode(), baseResponse.getReturnCode())) {
            return false;
        }
        if (!Intrinsics.areEqual(getReturnMsg(), baseResponse.getReturnMsg())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash equals origin*31^4 + uuid*31^3 + name*31^2 + returnCode*31 + returnMsg,
        // wrapping on int overflow, and it uses the same field order as equals.
        return getReturnMsg().hashCode() + ((getReturnCode().hashCode() + ((getName().hashCode() + ((getUuid().hashCode() + (getOrigin().hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        // The printed label is HybridBaseResponse rather than the class name.
        StringBuilder builder = new StringBuilder("HybridBaseResponse(origin=");
        builder.append(getOrigin());
        builder.append(", uuid=");
        builder.append(getUuid());
        builder.append(", name=");
        builder.append(getName());
        builder.append(", returnCode=");
        builder.append(getReturnCode());
        builder.append(", returnMsg=");
        builder.append(getReturnMsg());
        builder.append(')');
        return builder.toString();
    }
}
