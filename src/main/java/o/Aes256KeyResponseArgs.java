/*
 * Holds one required key string and bases equality, hashing and printing on it alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Aes256KeyResponseArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "key")
    public final String key;

    public Aes256KeyResponseArgs(String key2) {
        Intrinsics.checkNotNullParameter(key2, "");
        this.key = key2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Aes256KeyResponseArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, ((Aes256KeyResponseArgs) other).key)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null test is needed since the constructor rejects a null key; equal keys give equal
        // hashes, matching equals.
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The full key value is written into the text form.
        sb.append("GetAES256KeyResponseArgs(key=");
        sb.append(this.key);
        sb.append(')');
        return sb.toString();
    }
}
