/*
 * Reply for a getTWPayTokenDecryptData request, pairing optional decrypt args with the request's
 * origin, uuid and name and the result's code and message.
 */
package model

import o.HybridResult
import o.TwPayTokenDecryptRequest

data class GetTWPayTokenDecryptDataResponse(
    val origin: String,
    val uuid: String,
    val name: String,
    val args: TWPayTokenDecryptDataArgs?,
    val returnCode: String,
    val returnMsg: String
) {
    /**
     * Copies the fields in the primary constructor's order, and args may be null.
     */
    constructor(request: TwPayTokenDecryptRequest, args: TWPayTokenDecryptDataArgs?, result: HybridResult) : this(
        request.origin,
        request.uuid,
        request.name,
        args,
        result.returnCode,
        result.returnMsg
    )
}

/** getTWPayTokenDecryptData's args: the object the hidden encrypt component returns. */
class TWPayTokenDecryptDataArgs
