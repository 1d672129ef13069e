package model

data class GetTWPayTokenDecryptDataResponse(
    val origin: String,
    val uuid: String,
    val name: String,
    val args: TWPayTokenDecryptDataArgs?,
    val returnCode: String,
    val returnMsg: String
) {
    /**
     * Copies origin, uuid and name from the request; returnCode and returnMsg come from result.
     */
    constructor(request: TWPayTokenDecryptDataRequest, args: TWPayTokenDecryptDataArgs?, result: HybridResult) : this(
        request.origin,
        request.uuid,
        request.name,
        args,
        result.returnCode(),
        result.returnMessage()
    )
}
