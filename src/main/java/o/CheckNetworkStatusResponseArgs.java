/*
 * Holds the payload of a network status response: a non-null type string and an availability flag,
 * with value-based equals, hashCode and toString.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CheckNetworkStatusResponseArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "type")
    public final String type;
    @SigPolicyQualifiers(IconCompatParcelizer = "isAvailable")
    public final boolean isAvailable;

    public CheckNetworkStatusResponseArgs(String type, boolean isAvailable) {
        // Only type is checked, because isAvailable is a primitive and cannot be null.
        Intrinsics.checkNotNullParameter(type, "");
        this.type = type;
        this.isAvailable = isAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckNetworkStatusResponseArgs)) {
            return false;
        }
        CheckNetworkStatusResponseArgs checkNetworkStatusResponseArgs = (CheckNetworkStatusResponseArgs) obj;
        if (!Intrinsics.areEqual((Object) this.type, (Object) checkNetworkStatusResponseArgs.type)) {
            return false;
        }
        return this.isAvailable == checkNetworkStatusResponseArgs.isAvailable;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode();
        // The flag adds 1 or 0 after type's hash is multiplied by 31; for example, a type hash of
        // 10 with isAvailable true gives 10 * 31 + 1 = 311.
        int i = this.isAvailable ? 1 : 0;
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckNetworkStatusResponseArgs(type=");
        sb.append(this.type);
        sb.append(", isAvailable=");
        sb.append(this.isAvailable);
        sb.append(')');
        return sb.toString();
    }
}
