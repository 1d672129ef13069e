/*
 * Carries an authentication reply: the secondary constructor copies origin, uuid and name from the
 * request and returnCode and returnMsg from a HybridResult, passing the data unchanged.
 */
package o

data class DoAuthenticationResponse (
    val origin:String,
    val uuid:String,
    val name:String,
    val args: app.DoAuthenticationResponseData?,
    val returnCode:String,
    val returnMsg:String
) {
    // Convenience constructor that takes an HybridResult as a parameter.
    constructor(requestData: AuthenticationRequest, challengeArgs: app.DoAuthenticationResponseData?, response: HybridResult): this(
            requestData.origin,
            requestData.uuid,
            requestData.name,
            challengeArgs,
            response.returnCode,
            response.returnMsg
    )
}
