/*
 * Value object whose equality, hash and text form cover origin, uuid, name and args. The three
 * strings are read through the RequestInfo getters, and args is read straight from its field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Name, origin and uuid come through RequestInfo. Args is the payload specific to this
 * request.
 */
public final class isFirst implements RequestInfo {
    @SigPolicyQualifiers(value = "name")
    public String name;
    @SigPolicyQualifiers(value = "origin")
    public String origin;
    @SigPolicyQualifiers(value = "args")
    public maskWithReductionPolynomial args;
    @SigPolicyQualifiers(value = "uuid")
    public String uuid;

    public final maskWithReductionPolynomial getArgs() {
        return args;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getOrigin() {
        return origin;
    }

    @Override
    public final String getUuid() {
        return uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof isFirst)) {
            return false;
        }
        isFirst other = (isFirst) obj;
        // Fields are compared in the order origin, uuid, name, args; the first mismatch returns
        // false, and two null values count as equal.
        if (!Intrinsics.areEqual((Object) getOrigin(), (Object) other.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getUuid(), (Object) other.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getName(), (Object) other.getName())) {
            return false;
        }
        return Intrinsics.areEqual(args, other.args);
    }

    @Override
    public final int hashCode() {
        // Origin, uuid and name are hashed directly, so all three must be non-null before hashCode
        // runs, or it throws NullPointerException; a null args adds 0.
        return ((((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode()) * 31 + (args == null ? 0 : args.hashCode());
    }

    @Override
    public final String toString() {
        return "GetSHA256DataRequest(origin=" + getOrigin() + ", uuid=" + getUuid() + ", name=" + getName() + ", args=" + args + ')';
    }
}
