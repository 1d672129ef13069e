/*
 * Reply for a language request, carrying optional language data plus the outcome's code and
 * message.
 */
package model

import o.GetLanguageRequest
import o.HybridResult
import o.LanguageResponseData

data class GetLanguageResponse(
    val origin: String,
    val uuid: String,
    val name: String,
    val args: LanguageResponseData?,
    val returnCode: String,
    val returnMsg: String
) {
    /**
     * Takes identity fields from the request and status fields from the result.
     */
    constructor(request: GetLanguageRequest, args: LanguageResponseData?, result: HybridResult) : this(
        request.origin,
        request.uuid,
        request.name,
        args,
        result.returnCode,
        result.returnMsg
    )
}
