/*
 * Value class for a request that carries a name, an origin, a uuid and an AppValueArgs payload.
 * getArgs and getParams return the same payload object, and equals and hashCode cover all four
 * fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AppValueRequest implements RequestInfo {
    @SigPolicyQualifiers(value = "name")
    public String name;
    @SigPolicyQualifiers(value = "args")
    public AppValueArgs args;
    @SigPolicyQualifiers(value = "uuid")
    public String uuid;
    @SigPolicyQualifiers(value = "origin")
    public String origin;

    public final AppValueArgs getArgs() {
        return args;
    }

    /** The page sends the arguments under "args"; the request parser reads them as params. */
    public final AppValueArgs getParams() {
        return args;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOrigin() {
        return origin;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppValueRequest)) {
            return false;
        }
        AppValueRequest that = (AppValueRequest) other;
        // Compares through the RequestInfo getters in origin, uuid, name order, using null-safe
        // equality, and returns false at the first mismatch.
        if (!Intrinsics.areEqual(getOrigin(), that.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual(getUuid(), that.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual(getName(), that.getName())) {
            return false;
        }
        return Intrinsics.areEqual(args, that.args);
    }

    @Override
    public int hashCode() {
        int originHash = getOrigin().hashCode();
        int uuidHash = getUuid().hashCode();
        int nameHash = getName().hashCode();
        AppValueArgs args = this.args;
        // Folds the hashes as ((origin·31 + uuid)·31 + name)·31 + args, with 0 for null args. For
        // example, hashes 1, 2 and 3 with null args give ((31+2)·31+3)·31 = 31806. Only args is
        // null-checked, so origin, uuid and name must be non-null before hashing.
        return (nameHash + (uuidHash + originHash * 31) * 31) * 31 + (args == null ? 0 : args.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("GetAppValueRequest(origin=").append(getOrigin()).append(", uuid=")
                .append(getUuid()).append(", name=").append(getName()).append(", args=").append(args).append(')')
                .toString();
    }
}
