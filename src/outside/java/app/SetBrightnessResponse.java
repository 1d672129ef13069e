/*
 * Carries a request's origin, uuid and name together with a return code, a message and a
 * SetBrightnessResponseArgs payload, and compares, hashes and prints itself from all six. The
 * second constructor fills the first three from a RequestInfo and the next two from a HybridResult
 * through their getters. origin, uuid and name stay mutable, while the other three fields are
 * final.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.SigPolicyQualifiers;

public final class SetBrightnessResponse {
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
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public final SetBrightnessResponseArgs args;

    public SetBrightnessResponse(String origin, String uuid, String name, String returnCode, String returnMsg, SetBrightnessResponseArgs args) {
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.args = args;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getName() {
        return this.name;
    }

    public String getReturnMsg() {
        return this.returnMsg;
    }

    public String getOrigin() {
        return this.origin;
    }

    /**
     * Delegates to the main constructor, so request and result must be non-null. The values are
     * read once, so later changes to request or result do not reach this object.
     */
    public SetBrightnessResponse(RequestInfo request, HybridResult result, SetBrightnessResponseArgs args) {
        this(request.getOrigin(), request.getUuid(), request.getName(), result.getReturnCode(), result.getReturnMsg(), args);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetBrightnessResponse)) {
            return false;
        }
        SetBrightnessResponse other = (SetBrightnessResponse) obj;
        // The five strings are compared through the getters, while args is read directly; areEqual
        // accepts null on either side.
        if (!Intrinsics.areEqual((Object) getOrigin(), (Object) other.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getUuid(), (Object) other.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getName(), (Object) other.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getReturnCode(), (Object) other.getReturnCode())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getReturnMsg(), (Object) other.getReturnMsg())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, other.args)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 chain as the args class. Each field's hashCode is called
        // directly, so all six fields must be non-null, and args contributes its own single-field
        // hash.
        return (((((((((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode()) * 31) + getReturnCode().hashCode()) * 31) + getReturnMsg().hashCode()) * 31) + this.args.hashCode();
    }

    @Override
    public String toString() {
        // args is printed through its own toString, which nests as
        // args=SetBrightnessResponseArgs(result=...).
        return "SetBrightnessResponse(origin=" + getOrigin() + ", uuid=" + getUuid() + ", name=" + getName() + ", returnCode=" + getReturnCode() + ", returnMsg=" + getReturnMsg() + ", args=" + this.args + ')';
    }
}
