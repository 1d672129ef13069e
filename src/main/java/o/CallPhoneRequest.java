/*
 * Value class for a phone-call request whose name, origin and uuid come through RequestInfo and
 * whose payload is a CallPhoneArgs. getArgs and getParams hand back the same object, and equals,
 * hashCode and toString all use the four fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CallPhoneRequest implements RequestInfo {
    @SigPolicyQualifiers(value = "name")
    public String name;
    @SigPolicyQualifiers(value = "origin")
    public String origin;
    @SigPolicyQualifiers(value = "uuid")
    public String uuid;
    @SigPolicyQualifiers(value = "args")
    public CallPhoneArgs args;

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

    public final CallPhoneArgs getArgs() {
        return args;
    }

    /** The page sends the arguments under "args"; the request parser reads them as params. */
    public final CallPhoneArgs getParams() {
        return args;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallPhoneRequest)) {
            return false;
        }
        CallPhoneRequest that = (CallPhoneRequest) other;
        // Checks origin, then uuid, then name, then args with null-safe equality, so field
        // declaration order plays no part.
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
        CallPhoneArgs args = this.args;
        // Hash order is origin, uuid, name, args regardless of field order. With hashes 1, 2 and 3
        // and args set to null, ((1·31+2)·31+3)·31 = 31806. Origin, uuid and name are dereferenced
        // without a null check, so they must be set first.
        return (nameHash + (uuidHash + originHash * 31) * 31) * 31 + (args == null ? 0 : args.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("CallPhoneRequest(origin=").append(getOrigin()).append(", uuid=")
                .append(getUuid()).append(", name=").append(getName()).append(", args=").append(args).append(')')
                .toString();
    }
}
