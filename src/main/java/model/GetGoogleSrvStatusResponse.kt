/*
 * Reply for a Google service status request, pairing status args with the outcome's code and
 * message.
 */
package model

import o.GoogleSrvStatusRequest
import o.HybridResult

data class GetGoogleSrvStatusResponse(
    val origin: String,
    val uuid: String,
    val name: String,
    val args: GoogleSrvStatusArgs?,
    val returnCode: String,
    val returnMsg: String
) {
    /**
     * Echoes the request's origin, uuid and name so the reply can be matched to it.
     */
    constructor(request: GoogleSrvStatusRequest, args: GoogleSrvStatusArgs?, result: HybridResult) : this(
        request.origin,
        request.uuid,
        request.name,
        args,
        result.returnCode,
        result.returnMsg
    )
}

data class GoogleSrvStatusArgs(val status: o.GoogleServiceStatus?)
