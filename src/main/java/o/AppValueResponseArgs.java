/*
 * Holds a key with an optional value and type, requiring only the key to be non-null, and
 * compares, hashes and prints the three in the order key, value, type.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AppValueResponseArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "key")
    public final String key;
    @SigPolicyQualifiers(IconCompatParcelizer = "type")
    public final String type;
    @SigPolicyQualifiers(IconCompatParcelizer = "value")
    public final String value;

    /**
     * The parameter order is key, value, type, which differs from the field declaration order, so
     * callers pass value second.
     */
    public AppValueResponseArgs(String key2, String value2, String type2) {
        Intrinsics.checkNotNullParameter(key2, "");
        this.key = key2;
        this.value = value2;
        this.type = type2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppValueResponseArgs)) {
            return false;
        }
        AppValueResponseArgs appValueResponseArgs = (AppValueResponseArgs) other;
        if (!Intrinsics.areEqual(this.key, appValueResponseArgs.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, appValueResponseArgs.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, appValueResponseArgs.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // key can use hashCode directly because the constructor rejects null; value and type fall
        // back to 0 when null.
        int hashCode = this.key.hashCode();
        String str = this.value;
        int i = str == null ? 0 : str.hashCode();
        String str2 = this.type;
        // Computes (key*31 + value)*31 + type: a key hashing to h with value and type both null
        // gives h*961, and with all three hashing to 1 the result is 993.
        return (((hashCode * 31) + i) * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetAppValueResponseArgs(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
