/*
 * Pairs a data string with an iv string, both required to be non-null at construction, and defines
 * value equality, hashing and a text form over the two fields in that order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Aes256DataResponseArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "data")
    public final String data;
    @SigPolicyQualifiers(IconCompatParcelizer = "iv")
    public final String iv;

    public Aes256DataResponseArgs(String data2, String iv2) {
        Intrinsics.checkNotNullParameter(data2, "");
        Intrinsics.checkNotNullParameter(iv2, "");
        this.data = data2;
        this.iv = iv2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Aes256DataResponseArgs)) {
            return false;
        }
        Aes256DataResponseArgs aes256DataResponseArgs = (Aes256DataResponseArgs) other;
        if (!Intrinsics.areEqual(this.data, aes256DataResponseArgs.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iv, aes256DataResponseArgs.iv)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as data*31 + iv, so swapping the values changes the hash: data hashing to 1 and
        // iv to 2 gives 33, while the reverse gives 63.
        return (this.data.hashCode() * 31) + this.iv.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label begins with GetAES256DataResponseArgs rather than the class name.
        sb.append("GetAES256DataResponseArgs(data=");
        sb.append(this.data);
        sb.append(", iv=");
        sb.append(this.iv);
        sb.append(')');
        return sb.toString();
    }
}
