/*
 * Echoes the request's origin, uuid and name together with the result's return code and message.
 */
package app

data class SendLogEventResponse(val origin: String, val uuid: String, val name: String, val returnCode: String, val returnMsg: String) {
    constructor(request: SendLogEventRequest, result: HybridResult) : this(request.origin, request.uuid, request.name, result.getReturnCode(), result.getReturnMsg())
}
