package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one final result string. toString prints the label CertificateVerifyResponseArgs.
 */
public final class CertificateVerifyResponse {
    @SigPolicyQualifiers(IconCompatParcelizer = "result")
    public final String result;

    public CertificateVerifyResponse(String result) {
        Intrinsics.checkNotNullParameter(result, "");
        this.result = result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificateVerifyResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, ((CertificateVerifyResponse) obj).result)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is simply result's own hash, so result must be non-null here. For example, "a"
     * gives 97.
     */
    public int hashCode() {
        return this.result.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CertificateVerifyResponseArgs(result=");
        builder.append(this.result);
        builder.append(')');
        return builder.toString();
    }
}
