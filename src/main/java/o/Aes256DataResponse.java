/*
 * Carries one reply made of a request's origin, uuid and name, a server result's return code and
 * message, and an Aes256DataResponseArgs holding data and iv. The three-argument constructor pulls
 * those five strings from a RequestInfo and a HybridResult and passes them, with args, to the
 * six-argument one, so both paths end in the same checks. Equality, hashing and the text form all
 * read the same six fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Aes256DataResponse {
    /**
     * origin, uuid and name can be reassigned, and equals and hashCode read them, so changing one
     * while the object sits in a hash-based collection leaves it under its old hash.
     */
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public String name;
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "returnCode")
    public final String returnCode;
    @SigPolicyQualifiers(IconCompatParcelizer = "returnMsg")
    public final String returnMsg;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")
    public String uuid;
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public final Aes256DataResponseArgs args;

    /**
     * All six arguments are checked for null before any field is assigned, so a null in any
     * position throws.
     */
    public Aes256DataResponse(String origin, String uuid, String name, String returnCode, String returnMsg, Aes256DataResponseArgs args) {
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

    public final String getOrigin() {
        return this.origin;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReturnCode() {
        return this.returnCode;
    }

    public final String getReturnMsg() {
        return this.returnMsg;
    }

    public Aes256DataResponse(RequestInfo request, HybridResult server, Aes256DataResponseArgs args) {
        // Since this(...) runs first, request and server are dereferenced before the checks below,
        // so a null for either fails at the getter call.
        this(request.getOrigin(), request.getUuid(), request.getName(), server.getReturnCode(), server.getReturnMsg(), args);
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(server, "");
        Intrinsics.checkNotNullParameter(args, "");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Aes256DataResponse)) {
            return false;
        }
        Aes256DataResponse aes256DataResponse = (Aes256DataResponse) other;
        if (!Intrinsics.areEqual(this.origin, aes256DataResponse.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, aes256DataResponse.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, aes256DataResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnCode, aes256DataResponse.returnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnMsg, aes256DataResponse.returnMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, aes256DataResponse.args)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five strings as h = h*31 + next, then does h*31 + args; if every part hashed
        // to 1 this gives 32, 993, 30784, 954305, then 29583456, with int overflow wrapping.
        return this.args.hashCode() + (((((((((this.origin.hashCode() * 31) + this.uuid.hashCode()) * 31) + this.name.hashCode()) * 31) + this.returnCode.hashCode()) * 31) + this.returnMsg.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetAES256DataResponse(origin=");
        sb.append(this.origin);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", returnCode=");
        sb.append(this.returnCode);
        sb.append(", returnMsg=");
        sb.append(this.returnMsg);
        sb.append(", args=");
        sb.append(this.args);
        sb.append(')');
        return sb.toString();
    }
}
