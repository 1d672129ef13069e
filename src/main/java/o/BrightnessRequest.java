/*
 * Carries one brightness call: origin, uuid and name identify it through RequestInfo, and a
 * BrightnessArgs object holds the payload. equals compares origin, uuid, name and then args, and
 * hashCode combines the same four values in that order, so equal requests hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class BrightnessRequest implements RequestInfo {
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public BrightnessArgs args;
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public String name;
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")
    public String uuid;

    public final BrightnessArgs getArgs() {
        return this.args;
    }

    /** The page sends the arguments under "args"; the request parser reads them as params. */
    public final BrightnessArgs getParams() {
        // This is the same object that getArgs returns, so a change made through one accessor is
        // visible through the other.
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
        if (!(obj instanceof BrightnessRequest)) {
            return false;
        }
        BrightnessRequest brightnessRequest = (BrightnessRequest) obj;
        if (!Intrinsics.areEqual(getOrigin(), brightnessRequest.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual(getUuid(), brightnessRequest.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual(getName(), brightnessRequest.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, brightnessRequest.args)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Origin, uuid and name must be set before hashing, since each one's hashCode is called
        // without a null check. The three are weighted 31^3, 31^2 and 31, so "a", "b", "c" give
        // 2986974.
        int hashCode = (getName().hashCode() + ((getUuid().hashCode() + (getOrigin().hashCode() * 31)) * 31)) * 31;
        BrightnessArgs brightnessArgs = this.args;
        // Only args is allowed to be null here, and it then adds 0.
        return hashCode + (brightnessArgs == null ? 0 : brightnessArgs.hashCode());
    }

    public String toString() {
        // The label is SetBrightnessRequest, which differs from the class name.
        StringBuilder builder = new StringBuilder("SetBrightnessRequest(origin=");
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
