/*
 * Wraps a non-null list of PermissionEntry as a value whose equality, hash and text all come from
 * that list.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ECNewPublicKeyTransform {
    @SigPolicyQualifiers(value = "permission")
    public final List<PermissionEntry> permission;

    /**
     * The list reference is stored as given, so later changes to that list show through permission
     * and change hashCode.
     */
    public ECNewPublicKeyTransform(List<PermissionEntry> permissionList) {
        Intrinsics.checkNotNull(permissionList, "");
        this.permission = permissionList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ECNewPublicKeyTransform)) {
                return false;
            }
            // Delegates to the list's equals, so two wrappers match when their lists hold equal
            // entries in the same order.
            if (!Intrinsics.areEqual(this.permission, ((ECNewPublicKeyTransform) obj).permission)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.permission.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PermissionResponseArgs(permission=");
        sb.append(this.permission);
        sb.append(')');
        return sb.toString();
    }
}
