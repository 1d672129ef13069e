/*
 * Immutable reply to a hybrid call, made of the origin, uuid and name that identify the call, an
 * optional args payload, and a return code with its message. The second constructor builds one
 * from a RequestInfo and a HybridResult by delegating to the first, so both paths run the same
 * null checks.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public class HybridResponse {
    private final String origin;
    private final String uuid;
    private final String name;
    /**
     * The only field that may be null; the constructor does not check it, so a reply with no
     * payload carries null here.
     */
    private final Object args;
    private final String returnCode;
    private final String returnMsg;

    public HybridResponse(String origin, String uuid, String name, Object args, String returnCode, String returnMsg) {
        // Each of the five string parameters must be non-null. The first null found throws before
        // any field is assigned, so no half-built response can exist.
        Intrinsics.checkNotNullParameter((Object) origin, "");
        Intrinsics.checkNotNullParameter((Object) uuid, "");
        Intrinsics.checkNotNullParameter((Object) name, "");
        Intrinsics.checkNotNullParameter((Object) returnCode, "");
        Intrinsics.checkNotNullParameter((Object) returnMsg, "");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.args = args;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    public final Object getArgs() {
        return this.args;
    }

    public String getName() {
        return this.name;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getOrigin() {
        return this.origin;
    }

    public String getReturnMsg() {
        return this.returnMsg;
    }

    public HybridResponse(RequestInfo request, Object args, HybridResult hybridResult) {
        // Identity fields come from the request and the code and message come from the result, so
        // the reply matches the call it answers; args is passed on as given.
        this(request.getOrigin(), request.getUuid(), request.getName(), args, hybridResult.getReturnCode(), hybridResult.getReturnMsg());
    }
}
