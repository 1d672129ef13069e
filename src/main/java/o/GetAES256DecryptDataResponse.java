/*
 * Holds the result of an AES-256 decryption request: identifying fields from a RequestInfo, a
 * return code and message from a HybridResult, and an Aes256DecryptDataResponseArgs payload. The
 * secondary constructor builds that payload itself from a data string, so callers working from a
 * request need not construct it. The primary constructor accepts a prebuilt payload, and both
 * paths share its null checks. Equality and hashing cover all six fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is an immutable response. args wraps a single data string, and the remaining fields come
 * from the RequestInfo info and a HybridResult.
 */
public final class GetAES256DecryptDataResponse {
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
     * args has no getter and is read directly by equals, hashCode and toString; two responses are
     * equal only if their payloads' equals says so.
     */
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public final Aes256DecryptDataResponseArgs args;

    public final String getReturnMsg() {
        return this.returnMsg;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getReturnCode() {
        return this.returnCode;
    }

    public GetAES256DecryptDataResponse(String origin, String uuid, String name, String returnCode, String returnMsg, Aes256DecryptDataResponseArgs aes256DecryptDataResponseArgs) {
        Intrinsics.checkNotNullParameter(origin, "");
        Intrinsics.checkNotNullParameter(uuid, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(returnCode, "");
        Intrinsics.checkNotNullParameter(returnMsg, "");
        // This checks the args wrapper itself, not the data string inside it.
        Intrinsics.checkNotNullParameter(aes256DecryptDataResponseArgs, "");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.args = aes256DecryptDataResponseArgs;
    }

    public GetAES256DecryptDataResponse(RequestInfo info, HybridResult hybridResult, String data) {
        // A new Aes256DecryptDataResponseArgs wrapping data is created on each call, before the
        // primary constructor's checks run; a null info or hybridResult throws a
        // NullPointerException when its getter is called.
        this(info.getOrigin(), info.getUuid(), info.getName(), hybridResult.getReturnCode(), hybridResult.getReturnMsg(), new Aes256DecryptDataResponseArgs(data));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetAES256DecryptDataResponse)) {
            return false;
        }
        GetAES256DecryptDataResponse getAES256DecryptDataResponse = (GetAES256DecryptDataResponse) obj;
        // Each comparison returns false on the first differing field; identity is checked first,
        // so comparing an object with itself reads no fields.
        if (!Intrinsics.areEqual((Object) getOrigin(), (Object) getAES256DecryptDataResponse.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getUuid(), (Object) getAES256DecryptDataResponse.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getName(), (Object) getAES256DecryptDataResponse.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getReturnCode(), (Object) getAES256DecryptDataResponse.getReturnCode())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getReturnMsg(), (Object) getAES256DecryptDataResponse.getReturnMsg())) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.args, (Object) getAES256DecryptDataResponse.args);
    }

    @Override
    public final int hashCode() {
        // h starts at origin's hash and each later field is added as h * 31 + next; for example,
        // origin hash 1 and uuid hash 2 give 33 after two steps, before the remaining four fields
        // are folded in.
        return (((((((((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode()) * 31) + getReturnCode().hashCode()) * 31) + getReturnMsg().hashCode()) * 31) + this.args.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetAES256DecryptDataResponse(origin=");
        // Fields are printed in declaration order, with args rendered by its own toString.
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
