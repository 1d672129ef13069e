/*
 * Immutable-looking response record that bundles request identity (origin, uuid, name), a return
 * code and message, and FlashlightArgs. One constructor takes the six values directly. The other
 * unpacks them from a RequestInfo and a HybridResult and delegates to the first. Every value is
 * null-checked before it is stored. equals, hashCode and toString all cover the same six values in
 * the same order.
 */
package o;

public final class SetFlashlightResponse {

    /**
     * origin, uuid and name are public and non-final, so reassigning them after construction
     * changes the results of equals and hashCode.
     */
    @SigPolicyQualifiers(name = "origin")
    public String origin;

    @SigPolicyQualifiers(name = "uuid")
    public String uuid;

    @SigPolicyQualifiers(name = "name")
    public String name;

    @SigPolicyQualifiers(name = "returnCode")
    public final String returnCode;

    @SigPolicyQualifiers(name = "returnMsg")
    public final String returnMsg;

    @SigPolicyQualifiers(name = "args")
    public final FlashlightArgs args;

    public SetFlashlightResponse(String origin, String uuid, String name, String returnCode, String returnMsg, FlashlightArgs args) {
        // Each argument is rejected if null before any field is assigned, so a constructed
        // instance starts with six non-null values.
        Checks.checkParameterNotNull(origin, "");
        Checks.checkParameterNotNull(uuid, "");
        Checks.checkParameterNotNull(name, "");
        Checks.checkParameterNotNull(returnCode, "");
        Checks.checkParameterNotNull(returnMsg, "");
        Checks.checkParameterNotNull(args, "");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.args = args;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReturnCode() {
        return this.returnCode;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getReturnMsg() {
        return this.returnMsg;
    }

    /**
     * Java requires the delegating this(...) call to run first, so request and result are read
     * before the checks below execute.
     */
    public SetFlashlightResponse(RequestInfo request, HybridResult result, FlashlightArgs args) {
        this(request.getOrigin(), request.getUuid(), request.getName(), result.getReturnCode(), result.getReturnMsg(), args);
        Checks.checkParameterNotNull(request, "");
        Checks.checkParameterNotNull(result, "");
        Checks.checkParameterNotNull(args, "");
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns early. A null or a different class fails the instanceof test
        // and yields false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetFlashlightResponse)) {
            return false;
        }
        SetFlashlightResponse other = (SetFlashlightResponse) obj;
        if (!Checks.areEqual((Object) getOrigin(), (Object) other.getOrigin())) {
            return false;
        }
        if (!Checks.areEqual((Object) getUuid(), (Object) other.getUuid())) {
            return false;
        }
        if (!Checks.areEqual((Object) getName(), (Object) other.getName())) {
            return false;
        }
        if (!Checks.areEqual((Object) getReturnCode(), (Object) other.getReturnCode())) {
            return false;
        }
        if (!Checks.areEqual((Object) getReturnMsg(), (Object) other.getReturnMsg())) {
            return false;
        }
        // args is compared through the field directly because it has no getter.
        if (!Checks.areEqual((Object) this.args, (Object) other.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The standard 31-multiplier fold over the six fields in equals order; with two fields
        // hashing to 2 and 3 it would give 2*31+3 = 65.
        return (((((((((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode()) * 31) + getReturnCode().hashCode()) * 31) + getReturnMsg().hashCode()) * 31) + this.args.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text like SetFlashlightResponse(origin=a, uuid=b, name=c, returnCode=0,
        // returnMsg=ok, args=...).
        return new StringBuilder("SetFlashlightResponse(origin=").append(getOrigin()).append(", uuid=").append(getUuid())
                .append(", name=").append(getName()).append(", returnCode=").append(getReturnCode())
                .append(", returnMsg=").append(getReturnMsg()).append(", args=").append(this.args).append(')').toString();
    }
}
