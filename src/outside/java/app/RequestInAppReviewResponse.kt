/*
 * Reply to an in-app review request; the secondary constructor copies origin, uuid and name from
 * counter and takes the return code and message from request.
 */
package app

data class RequestInAppReviewResponse(
    val origin: String,
    val uuid: String,
    val name: String,
    val returnCode: String,
    val returnMsg: String
) {
    constructor(counter: RequestInAppReviewRequest, request: Request) : this(
        origin = counter.origin,
        uuid = counter.uuid,
        name = counter.name,
        returnCode = request.returnCode(),
        returnMsg = request.returnMsg()
    )
}
