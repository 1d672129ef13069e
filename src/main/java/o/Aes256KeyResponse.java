/*
 * Builds a reply holding origin, uuid and name taken from a request, a return code and message
 * taken from a server result, and an Aes256KeyResponseArgs with a single key. Either constructor
 * ends in the six-argument one, whose null checks guard every field; the three-argument form only
 * gathers the five strings first. equals, hashCode and toString each walk the six fields in the
 * same order: origin, uuid, name, returnCode, returnMsg, args.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Aes256KeyResponse {
    /**
     * name, origin and uuid are not final while the other three are; because all six feed equals
     * and hashCode, reassigning one changes the object's hash after it may already be stored in a
     * set or used as a map key.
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
    public final Aes256KeyResponseArgs args;

    public Aes256KeyResponse(String origin, String uuid, String name, String returnCode, String returnMsg, Aes256KeyResponseArgs args) {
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

    public Aes256KeyResponse(RequestInfo request, HybridResult server, Aes256KeyResponseArgs args) {
        // The delegated call reads request and server before the checks after it can run, so a
        // null request or server throws from that getter call instead.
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
        if (!(other instanceof Aes256KeyResponse)) {
            return false;
        }
        Aes256KeyResponse aes256KeyResponse = (Aes256KeyResponse) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal; the first
        // differing field ends the comparison.
        if (!Intrinsics.areEqual(this.origin, aes256KeyResponse.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, aes256KeyResponse.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, aes256KeyResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnCode, aes256KeyResponse.returnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnMsg, aes256KeyResponse.returnMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, aes256KeyResponse.args)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equivalent to ((((origin*31 + uuid)*31 + name)*31 + returnCode)*31 + returnMsg)*31 +
        // args in int arithmetic, where overflow wraps.
        return this.args.hashCode() + (((((((((this.origin.hashCode() * 31) + this.uuid.hashCode()) * 31) + this.name.hashCode()) * 31) + this.returnCode.hashCode()) * 31) + this.returnMsg.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetAES256KeyResponse(origin=");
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
