package o

/**
 * Common response object does not have args.
 *
 * @constructor
 * @property origin this field is from [StatusResponseRequest]
 * @property uuid this field is from [StatusResponseRequest]
 * @property name this field is from [StatusResponseRequest]
 * @property returnCode this field is the return status code of the method
 * @property returnMsg this field is the return status message content of the method
 */
data class StatusResponse(
    val origin: String,
    val uuid: String,
    val name: String,
    val returnCode: String,
    val returnMsg: String
) {

    /**
     * Construct StatusResponse by request and status.
     *
     * @param request the request object
     * @param status the response status @see [HybridResult]
     */
    constructor(request: StatusResponseRequest, status: HybridResult) : this(
        origin = request.origin,

        uuid = request.uuid,

        name = request.name,
        returnCode = status.code(),
        returnMsg = status.message()
    )

    /**
     * Written by hand in place of the data-class toString, so new properties must be added here
     * too. Output is labelled StopDetectScreenResponse rather than StatusResponse, so log searches
     * must use that label.
     */
    override fun toString(): String =
        "StopDetectScreenResponse(origin=" + origin + ", uuid=" + uuid + ", name=" + name +
            ", returnCode=" + returnCode + ", returnMsg=" + returnMsg + ")"

}
