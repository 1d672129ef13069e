package o;

/**
 * The reply to getSHA256Data: the request's origin, uuid and name, the result and the hash.
 */
public final class Sha256DataResponse {
    public final String origin;
    public final String uuid;
    public final String name;
    public final String returnCode;
    public final String returnMsg;
    public final Sha256DataResponseArgs args;

    public Sha256DataResponse(checkInitialised request, HybridResult result, Sha256DataResponseArgs args) {
        this.origin = request.getOrigin();
        this.uuid = request.getUuid();
        this.name = request.getName();
        this.returnCode = result.getReturnCode();
        this.returnMsg = result.getReturnMsg();
        this.args = args;
    }
}
