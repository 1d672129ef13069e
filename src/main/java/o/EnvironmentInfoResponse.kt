/*
 * Response record that echoes a request's name, origin and uuid, and carries optional environment
 * data with a result code and message.
 */
package o

data class EnvironmentInfoResponse(
    val name: String,
    val origin: String,
    val uuid: String,
    val args: app.GetEnvironmentInfoData?,
    val returnCode: String,
    val returnMsg: String
) {
    /**
     * Identity fields come from the request and status fields from the result, so a reply always
     * matches its request.
     */
    constructor(source: GetEnvironmentInfoRequest, engine: app.GetEnvironmentInfoData?, result: HybridResult) : this(
        source.name, source.origin, source.uuid, engine, result.returnCode, result.returnMsg
    )

    override fun toString(): String {
        return "GetEnvironmentInfoResponse(name=" + this.name + ", origin=" + this.origin + ", uuid=" + this.uuid +
            ", args=" + this.args + ", returnCode=" + this.returnCode + ", returnMsg=" + this.returnMsg + ")"
    }
}
