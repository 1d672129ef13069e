/*
 * Holds the text of a getSHA256Data request, with equality and hash code based on that one field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Sha256DataArgs {
    /**
     * The JSON name "data" is given through the annotation's value member.
     */
    @SigPolicyQualifiers(value = "data")
    public String data;

    public final String getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Sha256DataArgs)) {
            return false;
        }
        Sha256DataArgs other;
        other = (Sha256DataArgs) object;
        // Intrinsics.areEqual counts two nulls as equal, which agrees with hashCode giving 0 for a
        // null field.
        return Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public int hashCode() {
        String string = this.data;
        int n = 0;
        if (string != null) {
            n = string.hashCode();
        }
        return n;
    }

    @Override
    public String toString() {
        return "SHA256EncryptRequestData(data=" + this.data + ')';
    }
}
