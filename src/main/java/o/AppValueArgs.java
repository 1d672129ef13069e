/*
 * Holds the single key argument of an app-value request with value equality on that key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AppValueArgs {
    @SigPolicyQualifiers(value = "key")
    public String key;

    public final String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppValueArgs)) {
            return false;
        }
        AppValueArgs that = (AppValueArgs) other;
        return Intrinsics.areEqual(key, that.key);
    }

    @Override
    public int hashCode() {
        String key = this.key;
        // A null key hashes to 0, which matches equals, where Intrinsics.areEqual treats two null
        // keys as equal.
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("GetAppValueRequestArgs(key=").append(key).append(')').toString();
    }
}
