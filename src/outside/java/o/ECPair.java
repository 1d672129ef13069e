/*
 * Carries a response record holding reassignable origin, uuid and name, a final returnCode and
 * returnMsg, and an ECPairTransform payload. A RequestInfo and a HybridResult can supply the first
 * five values through the second constructor, which delegates to the null-checking first one.
 * Equality, hashing and the text form walk the six fields in declaration order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ECPair {
    @SigPolicyQualifiers(value = "origin")
    public String origin;
    @SigPolicyQualifiers(value = "uuid")
    public String uuid;
    @SigPolicyQualifiers(value = "name")
    public String name;
    @SigPolicyQualifiers(value = "returnCode")
    public final String returnCode;
    @SigPolicyQualifiers(value = "returnMsg")
    public final String returnMsg;
    @SigPolicyQualifiers(value = "args")
    public final ECPairTransform args;

    /**
     * Rejects a null for any of the six arguments before assigning, so a new instance holds no
     * nulls.
     */
    public ECPair(String origin, String uuid, String name, String returnCode, String returnMsg, ECPairTransform deviceApiJsonResponseArgs) {
        Intrinsics.checkNotNull(origin, "");
        Intrinsics.checkNotNull(uuid, "");
        Intrinsics.checkNotNull(name, "");
        Intrinsics.checkNotNull(returnCode, "");
        Intrinsics.checkNotNull(returnMsg, "");
        Intrinsics.checkNotNull(deviceApiJsonResponseArgs, "");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.args = deviceApiJsonResponseArgs;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getReturnMsg() {
        return this.returnMsg;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReturnCode() {
        return this.returnCode;
    }

    /**
     * checkedOrigin is the first argument and Java evaluates arguments left to right, so a null
     * RequestInfo, HybridResult or payload is rejected there before the getter calls on those same
     * objects run.
     */
    public ECPair(RequestInfo iCheckDeviceStatus, HybridResult iotResponseResult, ECPairTransform deviceApiJsonResponseArgs) {
        this(checkedOrigin(iCheckDeviceStatus, iotResponseResult, deviceApiJsonResponseArgs), iCheckDeviceStatus.getUuid(), iCheckDeviceStatus.getName(), iotResponseResult.getReturnCode(), iotResponseResult.getReturnMsg(), deviceApiJsonResponseArgs);
    }

    // Runs the argument checks ahead of the delegating constructor call
    private static String checkedOrigin(RequestInfo iCheckDeviceStatus, HybridResult iotResponseResult, ECPairTransform deviceApiJsonResponseArgs) {
        Intrinsics.checkNotNull(iCheckDeviceStatus, "");
        Intrinsics.checkNotNull(iotResponseResult, "");
        Intrinsics.checkNotNull(deviceApiJsonResponseArgs, "");
        return iCheckDeviceStatus.getOrigin();
    }

    /**
     * Stops at the first differing field; args is compared through its own equals via the
     * null-safe Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ECPair)) {
                return false;
            }
            ECPair sendWebApiResponse = (ECPair) obj;
            if (!Intrinsics.areEqual((Object) getOrigin(), (Object) sendWebApiResponse.getOrigin())) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) getUuid(), (Object) sendWebApiResponse.getUuid())) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) getName(), (Object) sendWebApiResponse.getName())) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) getReturnCode(), (Object) sendWebApiResponse.getReturnCode())) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) getReturnMsg(), (Object) sendWebApiResponse.getReturnMsg())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.args, sendWebApiResponse.args)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31, so origin carries weight 31^5 and args weight 1, and
     * int overflow wraps. The fold assumes non-null fields. A null later written to origin, uuid
     * or name makes this throw NullPointerException, and any such change alters the hash of an
     * instance already stored as a hash key.
     */
    public final int hashCode() {
        return (((((((((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode()) * 31) + getReturnCode().hashCode()) * 31) + getReturnMsg().hashCode()) * 31) + this.args.hashCode();
    }

    /**
     * Prints each field labelled by name, and prints args through its own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SendWebApiResponse(origin=");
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
