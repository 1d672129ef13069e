package model

data class GetRootStatusResponse(
    val origin: String,
    val uuid: String,
    val name: String,
    val args: RootStatusArgs?,
    val returnCode: String,
    val returnMsg: String
) {
    /**
     * Repeats the request's origin, uuid and name; args may be null whatever the result.
     */
    constructor(request: RootStatusRequest, args: RootStatusArgs?, result: HybridResult) : this(
        request.origin,
        request.uuid,
        request.name,
        args,
        result.returnCode(),
        result.returnMessage()
    )
}
