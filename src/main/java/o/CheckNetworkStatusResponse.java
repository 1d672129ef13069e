/*
 * Holds the result of a network status check as six non-null values: three identifying fields
 * copied from a RequestInfo, a return code and message copied from a HybridResult, and a
 * CheckNetworkStatusResponseArgs payload. Callers either pass all six values to the primary
 * constructor, or pass the request, result and payload to the secondary one, which reads their
 * getters and delegates. Both paths therefore run the same null checks. equals, hashCode and
 * toString all cover the same six fields in declaration order, so equal objects always get equal
 * hashes.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is an immutable response. It carries origin, uuid and name from the RequestInfo info,
 * and the code and message from a HybridResult.
 */
public final class CheckNetworkStatusResponse {
    /**
     * Each field carries a SigPolicyQualifiers annotation whose IconCompatParcelizer value repeats
     * the field name.
     */
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public final String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")
    public final String uuid;
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public final String name;
    @SigPolicyQualifiers(IconCompatParcelizer = "returnCode")
    public final String returnCode;
    @SigPolicyQualifiers(IconCompatParcelizer = "returnMsg")
    public final String returnMsg;
    /**
     * args has no getter; equals, hashCode and toString read the field directly.
     */
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public final CheckNetworkStatusResponseArgs args;

    public final String getName() {
        return this.name;
    }

    public final String getReturnMsg() {
        return this.returnMsg;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getReturnCode() {
        return this.returnCode;
    }

    public CheckNetworkStatusResponse(String origin, String uuid, String name, String returnCode, String returnMsg, CheckNetworkStatusResponseArgs args) {
        // A null argument makes its check throw before any field is assigned, so a constructed
        // instance never holds null and hashCode can call hashCode on every field without a guard.
        Intrinsics.checkNotNullParameter(origin, "");
        Intrinsics.checkNotNullParameter(uuid, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(returnCode, "");
        Intrinsics.checkNotNullParameter(returnMsg, "");
        Intrinsics.checkNotNullParameter(args, "");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.args = args;
    }

    public CheckNetworkStatusResponse(RequestInfo info, HybridResult hybridResult, CheckNetworkStatusResponseArgs args) {
        // A null info or hybridResult throws a NullPointerException here when its getter is
        // called; null values returned by those getters are caught by the primary constructor's
        // checks.
        this(info.getOrigin(), info.getUuid(), info.getName(), hybridResult.getReturnCode(), hybridResult.getReturnMsg(), args);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckNetworkStatusResponse)) {
            return false;
        }
        CheckNetworkStatusResponse checkNetworkStatusResponse = (CheckNetworkStatusResponse) obj;
        // Fields are compared one at a time, and the method returns false at the first mismatch,
        // so later fields are not read.
        if (!Intrinsics.areEqual((Object) getOrigin(), (Object) checkNetworkStatusResponse.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getUuid(), (Object) checkNetworkStatusResponse.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getName(), (Object) checkNetworkStatusResponse.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getReturnCode(), (Object) checkNetworkStatusResponse.getReturnCode())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getReturnMsg(), (Object) checkNetworkStatusResponse.getReturnMsg())) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.args, (Object) checkNetworkStatusResponse.args);
    }

    @Override
    public final int hashCode() {
        // Folds the six hashes as h = h * 31 + next, starting from origin; int overflow wraps
        // silently, which does no harm for a hash.
        return (((((((((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode()) * 31) + getReturnCode().hashCode()) * 31) + getReturnMsg().hashCode()) * 31) + this.args.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckNetworkStatusResponse(origin=");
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
