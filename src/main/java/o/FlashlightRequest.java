/*
 * Carries one flashlight call: the RequestInfo identifiers origin, uuid and name plus a
 * FlashlightArgs payload. equals walks origin, uuid, name and args in turn and stops at the first
 * mismatch, and hashCode folds the same four values in the same order, so the two stay consistent.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class FlashlightRequest implements RequestInfo {
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public FlashlightArgs args;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")
    public String uuid;
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public String name;

    public final FlashlightArgs getArgs() {
        return this.args;
    }

    /** The page sends the arguments under "args"; the request parser reads them as params. */
    public final FlashlightArgs getParams() {
        // Returns the args reference itself, so getParams and getArgs are always the same value.
        return args;
    }

    public String getName() {
        return this.name;
    }

    public String getOrigin() {
        return this.origin;
    }

    public String getUuid() {
        return this.uuid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlashlightRequest)) {
            return false;
        }
        FlashlightRequest flashlightRequest = (FlashlightRequest) obj;
        if (!Intrinsics.areEqual(getOrigin(), flashlightRequest.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual(getUuid(), flashlightRequest.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual(getName(), flashlightRequest.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, flashlightRequest.args)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This needs non-null origin, uuid and name, because hashCode is invoked on each directly.
        // With "a", "b", "c" the partial sum is 97*29791 + 98*961 + 99*31 = 2986974.
        int hashCode = (getName().hashCode() + ((getUuid().hashCode() + (getOrigin().hashCode() * 31)) * 31)) * 31;
        FlashlightArgs flashlightArgs = this.args;
        // A missing args adds 0, in line with equals treating two null args as equal.
        return hashCode + (flashlightArgs == null ? 0 : flashlightArgs.hashCode());
    }

    public String toString() {
        // The text starts with SetFlashlightRequest rather than the class name.
        StringBuilder builder = new StringBuilder("SetFlashlightRequest(origin=");
        builder.append(getOrigin());
        builder.append(", uuid=");
        builder.append(getUuid());
        builder.append(", name=");
        builder.append(getName());
        builder.append(", args=");
        builder.append(this.args);
        builder.append(')');
        return builder.toString();
    }
}
