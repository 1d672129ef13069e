/*
 * Holds the getRSAData arguments (public key, padding and data) as strings and compares them by
 * value, with each field carrying a SigPolicyQualifiers name equal to its own.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RsaDataArgs {
    @SigPolicyQualifiers(name = "padding")
    public String padding;
    @SigPolicyQualifiers(name = "publicKey")
    public String publicKey;
    @SigPolicyQualifiers(name = "data")
    public String data;

    public final String getPublicKey() {
        return this.publicKey;
    }

    /**
     * read returns the data field.
     */
    public final String read() {
        return this.data;
    }

    /**
     * write returns the padding field.
     */
    public final String write() {
        return this.padding;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when all three fields match. A null field equals only another
        // null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RsaDataArgs)) {
            return false;
        }
        RsaDataArgs tigerDigest = (RsaDataArgs) obj;
        if (!Intrinsics.areEqual((Object) this.publicKey, (Object) tigerDigest.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.padding, (Object) tigerDigest.padding)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.data, (Object) tigerDigest.data);
    }

    @Override
    public int hashCode() {
        String str = this.publicKey;
        int i = 0;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.padding;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.data;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // Null fields hash as 0. For example, publicKey "a" (hash 97) with null padding and null
        // data gives 97*31*31 = 93217.
        return (((hashCode * 31) + hashCode2) * 31) + i;
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "GetRSADataRequestArgs(publicKey=" + ((Object) this.publicKey) + ", padding=" + ((Object) this.padding) + ", data=" + ((Object) this.data) + ')';
    }
}
