package o

/**
 * Common response object that contains args.
 *
 * @constructor
 * @property origin this field is from [ArgsResponseRequest]
 * @property uuid this field is from [ArgsResponseRequest]
 * @property name this field is from [ArgsResponseRequest]
 * @property args args to return
 * @property returnCode this field is the return status code of the method
 * @property returnMsg this field is the return status message content of the method
 */
data class ArgsResponse(
    val origin: String,
    val uuid: String,
    val name: String,
    val args: GetSupportedAuthenticatorResponseData?,
    val returnCode: String,
    val returnMsg: String
) {

    /**
     * Construct ArgsResponse by request, args and status.
     *
     * @param request the request object
     * @param args the response args
     * @param status the response status @see [HybridResult]
     */
    constructor(request: GetSupportedAuthenticatorRequest, args: GetSupportedAuthenticatorResponseData?, status: HybridResult) : this(
        origin = request.origin,
        uuid = request.uuid,
        name = request.name,
        args = args,
        returnCode = status.returnCode,
        returnMsg = status.returnMsg
    )

    /**
     * Replaces the data-class toString, so a property added to the constructor will not appear
     * here unless added by hand. A null args prints as null, and the label is
     * GetSupportedAuthenticatorResponse rather than the class name.
     */
    override fun toString(): String =
        "GetSupportedAuthenticatorResponse(origin=" + origin + ", uuid=" + uuid + ", name=" + name +
            ", args=" + args + ", returnCode=" + returnCode + ", returnMsg=" + returnMsg + ")"

}
