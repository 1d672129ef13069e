package o;

/**
 * A reply that carries arguments: the request's origin, uuid and name, the result and the args.
 */
public final class HybridArgsResponse {
    public final String origin;
    public final String uuid;
    public final String name;
    public final String returnCode;
    public final String returnMsg;
    public final Object args;

    public HybridArgsResponse(RequestInfo request, HybridResult result, Object args) {
        this.origin = request.getOrigin();
        this.uuid = request.getUuid();
        this.name = request.getName();
        this.returnCode = result.getReturnCode();
        this.returnMsg = result.getReturnMsg();
        this.args = args;
    }
}
