package o

/**
 * Common empty response object.
 *
 * @constructor
 * @property origin this field is from [BasicResponseRequest]
 * @property uuid this field is from [BasicResponseRequest]
 * @property name this field is from [BasicResponseRequest]
 * @property returnCode this field is the return status code of the method
 * @property returnMsg this field is the return status message content of the method
 */
data class BasicResponse(
    val origin: String,
    val uuid: String,
    val name: String,
    val returnCode: String,
    val returnMsg: String
) {

    /**
     * Construct BasicResponse by request and status.
     *
     * @param request the request object
     * @param status the response status @see [HybridResult]
     */
    constructor(request: BasicResponseRequest, status: HybridResult) : this(
        origin = request.origin,

        uuid = request.uuid,

        name = request.name,
        returnCode = status.code(),
        returnMsg = status.message()
    )

    /**
     * Overrides the generated toString, so new properties must be added here too. Output starts
     * with SyncRegDataResponse, not BasicResponse, so log searches by class name will not match
     * this object.
     */
    override fun toString(): String =
        "SyncRegDataResponse(origin=" + origin + ", uuid=" + uuid + ", name=" + name +
            ", returnCode=" + returnCode + ", returnMsg=" + returnMsg + ")"

}
