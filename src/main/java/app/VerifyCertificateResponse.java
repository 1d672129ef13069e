/*
 * Holds one certificate verification result: origin, uuid and name, a return code and message, and
 * an args object, each field tagged with SigPolicyQualifiers under its own name. One constructor
 * takes the six values directly; the other takes a RequestInfo, a HybridResult and the args,
 * checks all three, then copies origin, uuid and name from the RequestInfo and the return code and
 * message from the HybridResult. equals, hashCode and toString all cover the same six fields.
 * origin, uuid and name stay assignable after construction, while the other three are final.
 */
package app;

import o.Checks;
import o.CertificateVerifyResponseArgs;
import o.HybridResult;
import o.SigPolicyQualifiers;
import o.RequestInfo;

public final class VerifyCertificateResponse {
    @SigPolicyQualifiers(name = "origin")
    public String origin;
    @SigPolicyQualifiers(name = "uuid")
    public String uuid;
    @SigPolicyQualifiers(name = "name")
    public String name;
    @SigPolicyQualifiers(name = "returnCode")
    public final String returnCode;
    @SigPolicyQualifiers(name = "returnMsg")
    public final String returnMsg;
    @SigPolicyQualifiers(name = "args")
    public final CertificateVerifyResponseArgs args;

    /**
     * Every argument goes through Checks.requireParam with an empty message before any field is
     * assigned.
     */
    public VerifyCertificateResponse(final String origin, final String uuid, final String name, final String returnCode, final String returnMsg, final CertificateVerifyResponseArgs args) {
        Checks.requireParam(origin, "");
        Checks.requireParam(uuid, "");
        Checks.requireParam(name, "");
        Checks.requireParam(returnCode, "");
        Checks.requireParam(returnMsg, "");
        Checks.requireParam(args, "");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.args = args;
    }
    public String returnCode() {
        return returnCode;
    }

    public String uuid() {
        return uuid;
    }

    public String returnMsg() {
        return returnMsg;
    }

    public String name() {
        return name;
    }

    public String origin() {
        return origin;
    }

    public VerifyCertificateResponse(final RequestInfo certificateEntry, final HybridResult hybridResult, final CertificateVerifyResponseArgs certificateVerifyResponse) {
        // The checks run inside the first argument of this(...), since no statement may come
        // before that call; arguments evaluate left to right, so all three objects are checked
        // before getUuid or any other getter is called on them.
        this(VerifyCertificateResponse.checkArguments(certificateEntry, hybridResult, certificateVerifyResponse).getOrigin(),
                certificateEntry.getUuid(), certificateEntry.getName(), hybridResult.getReturnCode(),
                hybridResult.getReturnMsg(), certificateVerifyResponse);
    }
    /**
     * Returns its first argument so the check can be chained straight into getOrigin.
     */
    private static RequestInfo checkArguments(final RequestInfo certificateEntry, final HybridResult hybridResult, final CertificateVerifyResponseArgs certificateVerifyResponse) {
        Checks.requireParam(certificateEntry, "");
        Checks.requireParam(hybridResult, "");
        Checks.requireParam(certificateVerifyResponse, "");
        return certificateEntry;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // The class is final, so instanceof accepts only this exact type; args has no accessor, so
        // its field is compared directly below.
        if (!(o instanceof VerifyCertificateResponse)) return false;
        VerifyCertificateResponse other = (VerifyCertificateResponse) o;
        if (!Checks.areEqual((Object) this.origin(), (Object) other.origin()))
            return false;
        if (!Checks.areEqual((Object) this.uuid(), (Object) other.uuid()))
            return false;
        if (!Checks.areEqual((Object) this.name(), (Object) other.name()))
            return false;
        if (!Checks.areEqual((Object) this.returnCode(), (Object) other.returnCode()))
            return false;
        if (!Checks.areEqual((Object) this.returnMsg(), (Object) other.returnMsg()))
            return false;
        if (!Checks.areEqual((Object) this.args, (Object) other.args))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from origin's hash and folds in each later field by multiplying by 31, in the
        // same field order as equals; every field is dereferenced, so each must be non-null when
        // this runs.
        int n = this.origin().hashCode();
        n = n * 31 + this.uuid().hashCode();
        n = n * 31 + this.name().hashCode();
        n = n * 31 + this.returnCode().hashCode();
        n = n * 31 + this.returnMsg().hashCode();
        n = n * 31 + this.args.hashCode();
        return n;
    }

    @Override
    public String toString() {
        return "VerifyCertificateResponse(origin=" + this.origin() + ", uuid=" + this.uuid() + ", name=" + this.name() +
                ", returnCode=" + this.returnCode() + ", returnMsg=" + this.returnMsg() + ", args=" + this.args +
                ')';
    }
}
