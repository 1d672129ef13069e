/*
 * Holds the one key of a storage-data request with value semantics: equals, hashCode and toString
 * all depend on that key alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class GetStorageDataRequestArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "key")
    public String key;

    public final String getKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetStorageDataRequestArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.key, (Object) ((GetStorageDataRequestArgs) obj).key)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.key;
        // A null key hashes to 0, which agrees with equals, where two null keys compare equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetStorageDataRequestArgs(key=");
        sb.append(this.key);
        sb.append(')');
        return sb.toString();
    }
}
