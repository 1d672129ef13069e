/*
 * Holds a reply to an RSA data request: origin, uuid and name echoed from a RequestInfo,
 * returnCode and returnMsg from a HybridResult, and an RsaDataResponseArgs payload. Fields are
 * final and annotated with their JSON keys. The convenience constructor takes a bare data string,
 * wraps it in a new RsaDataResponseArgs and delegates to the full constructor, which checks every
 * value with Checks.checkNotNull. equals, hashCode and toString span all six fields.
 */
package o;

public final class RsaDataResponse {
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
    public final RsaDataResponseArgs args;

    /**
     * Checks all six arguments with Checks.checkNotNull before assigning any of them.
     */
    public RsaDataResponse(String origin, String uuid, String name, String returnCode, String returnMsg, RsaDataResponseArgs args) {
        Checks.checkNotNull(origin, "");
        Checks.checkNotNull(uuid, "");
        Checks.checkNotNull(name, "");
        Checks.checkNotNull(returnCode, "");
        Checks.checkNotNull(returnMsg, "");
        Checks.checkNotNull(args, "");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.args = args;
    }

    public String getUuid() {
        return uuid;
    }

    public String getOrigin() {
        return origin;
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
     * Builds the payload from the data string itself, so callers never construct
     * RsaDataResponseArgs directly on this path; the other values come from the request and the
     * result.
     */
    public RsaDataResponse(RequestInfo initialised, HybridResult hybridResult, String data) {
        this(initialised.getOrigin(), initialised.getUuid(), initialised.getName(), hybridResult.getReturnCode(), hybridResult.getReturnMsg(), new RsaDataResponseArgs(data));
        Checks.checkNotNull(initialised, "");
        Checks.checkNotNull(hybridResult, "");
        Checks.checkNotNull(data, "");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RsaDataResponse)) {
            return false;
        }
        RsaDataResponse rsaDataResponse = (RsaDataResponse) obj;
        // True only when origin, uuid, name, returnCode, returnMsg and then args all match under
        // Checks.areEqual, checked in that order.
        return !(!Checks.areEqual(getOrigin(), rsaDataResponse.getOrigin())) && !(!Checks.areEqual(getUuid(), rsaDataResponse.getUuid())) && !(!Checks.areEqual(getName(), rsaDataResponse.getName())) && !(!Checks.areEqual(getReturnCode(), rsaDataResponse.getReturnCode())) && !(!Checks.areEqual(getReturnMsg(), rsaDataResponse.getReturnMsg())) && Checks.areEqual(args, rsaDataResponse.args);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the multiplier-31 fold over the six fields, so identical field values always
        // produce identical hashes; all fields hashing to 1 gives 29583456.
        return (((((((((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode()) * 31) + getReturnCode().hashCode()) * 31) + getReturnMsg().hashCode()) * 31) + args.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // The output label is GetRSADataResponse, which differs from the class name.
        return "GetRSADataResponse(origin=" + getOrigin() + ", uuid=" + getUuid() + ", name=" + getName() + ", returnCode=" + getReturnCode() + ", returnMsg=" + getReturnMsg() + ", args=" + args + ')';
    }
}
