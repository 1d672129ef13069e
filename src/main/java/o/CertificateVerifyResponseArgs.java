/*
 * Wraps a single non-null result string as an immutable value, and its equality, hash and text
 * form all come from that one string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateVerifyResponseArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "result")
    public final String result;

    public CertificateVerifyResponseArgs(String result) {
        // Null is rejected at construction, so hashCode can call result.hashCode() without a check
        // and never sees null.
        Intrinsics.checkNotNullParameter(result, "");
        this.result = result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificateVerifyResponseArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, ((CertificateVerifyResponseArgs) obj).result)) {
            return false;
        }
        return true;
    }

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
