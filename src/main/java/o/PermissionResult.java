/*
 * Immutable name/status pair written under the JSON keys name and status, with value equality over
 * both fields.
 */
package o;

public final class PermissionResult {
    @JsonName(value = "name")
    public final String name;
    @JsonName(value = "status")
    public final boolean status;

    public PermissionResult(String name, boolean status) {
        // name goes through the not-null check before it is assigned, and hashCode relies on it
        // being set.
        Checks.checkParameterNotNull((Object) name, "");
        this.name = name;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionResult)) {
            return false;
        }
        PermissionResult permissionResult = (PermissionResult) obj;
        if (!Checks.areEqual((Object) this.name, (Object) permissionResult.name)) {
            return false;
        }
        return this.status == permissionResult.status;
    }

    @Override
    public int hashCode() {
        // Example: status true adds 1 to name.hashCode()*31 and status false adds 0, so two
        // results that differ only in status hash one apart.
        return (this.name.hashCode() * 31) + (this.status ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PermissionResult(name=" + this.name + ", status=" + this.status + ')';
    }
}
