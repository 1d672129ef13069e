/*
 * Wraps a single required data string, with equality, hash and text form all based on that one
 * value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Aes256DecryptDataResponseArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "data")
    public final String data;

    public Aes256DecryptDataResponseArgs(String data2) {
        // A null data throws here, which is what lets hashCode call data.hashCode() without a null
        // test.
        Intrinsics.checkNotNullParameter(data2, "");
        this.data = data2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Aes256DecryptDataResponseArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((Aes256DecryptDataResponseArgs) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Printed under the label GetAES256DecryptDataResponseArgs, which differs from the class
        // name.
        sb.append("GetAES256DecryptDataResponseArgs(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
