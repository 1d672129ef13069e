package model

data class GetLanguageResponse(
    val origin: String,
    val uuid: String,
    val name: String,
    val args: LanguageArgs?,
    val returnCode: String,
    val returnMsg: String
) {
    /**
     * The reply repeats the request's origin, uuid and name; status comes from result.
     */
    constructor(request: LanguageRequest, args: LanguageArgs?, result: HybridResult) : this(
        request.origin,
        request.uuid,
        request.name,
        args,
        result.returnCode(),
        result.returnMessage()
    )
}
