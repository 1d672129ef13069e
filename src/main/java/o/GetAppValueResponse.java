/*
 * Holds a reply to an app-value request: origin, uuid and name copied from a RequestInfo,
 * returnCode and returnMsg copied from a HybridResult, and an AppValueResponseArgs payload. Every
 * field is final and carries a JsonName annotation naming its key. The short constructor gathers
 * these values and hands them to the full constructor, which checks each one with
 * Checks.checkNotNull before storing it. Equality, hashing and the string form cover all six
 * fields.
 */
package o;

public final class GetAppValueResponse {
    @JsonName(value = "origin")
    public final String origin;
    @JsonName(value = "uuid")
    public final String uuid;
    @JsonName(value = "name")
    public final String name;
    @JsonName(value = "returnCode")
    public final String returnCode;
    @JsonName(value = "returnMsg")
    public final String returnMsg;
    @JsonName(value = "args")
    public final AppValueResponseArgs args;

    /**
     * Each argument passes through Checks.checkNotNull, and only then are the fields assigned.
     */
    public GetAppValueResponse(String origin, String uuid, String name, String returnCode, String returnMsg, AppValueResponseArgs appValueResponseArgs) {
        Checks.checkNotNull(origin, "");
        Checks.checkNotNull(uuid, "");
        Checks.checkNotNull(name, "");
        Checks.checkNotNull(returnCode, "");
        Checks.checkNotNull(returnMsg, "");
        Checks.checkNotNull(appValueResponseArgs, "");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.args = appValueResponseArgs;
    }

    public String getOrigin() {
        return origin;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    /**
     * Pulls the three identifying strings from the request and the code and message from the
     * result, then delegates; the payload is passed on unchanged.
     */
    public GetAppValueResponse(RequestInfo initialised, HybridResult hybridResult, AppValueResponseArgs appValueResponseArgs) {
        this(initialised.getOrigin(), initialised.getUuid(), initialised.getName(), hybridResult.getReturnCode(), hybridResult.getReturnMsg(), appValueResponseArgs);
        Checks.checkNotNull(initialised, "");
        Checks.checkNotNull(hybridResult, "");
        Checks.checkNotNull(appValueResponseArgs, "");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetAppValueResponse)) {
            return false;
        }
        GetAppValueResponse getAppValueResponse = (GetAppValueResponse) obj;
        // A field-by-field conjunction: the five strings are compared first, args last, and
        // evaluation ends at the first field that differs.
        return !(!Checks.areEqual(getOrigin(), getAppValueResponse.getOrigin())) && !(!Checks.areEqual(getUuid(), getAppValueResponse.getUuid())) && !(!Checks.areEqual(getName(), getAppValueResponse.getName())) && !(!Checks.areEqual(getReturnCode(), getAppValueResponse.getReturnCode())) && !(!Checks.areEqual(getReturnMsg(), getAppValueResponse.getReturnMsg())) && Checks.areEqual(args, getAppValueResponse.args);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the six field hashes as a base-31 polynomial with args as the last term; with
        // every field hashing to 1 the value is 29583456, and overflow simply wraps. No null guard
        // is needed because the constructor checks each field for null.
        return (((((((((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode()) * 31) + getReturnCode().hashCode()) * 31) + getReturnMsg().hashCode()) * 31) + args.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Printed under the label GetAppValueResponse, with each field written as name=value.
        return "GetAppValueResponse(origin=" + getOrigin() + ", uuid=" + getUuid() + ", name=" + getName() + ", returnCode=" + getReturnCode() + ", returnMsg=" + getReturnMsg() + ", args=" + args + ')';
    }
}
