/*
 * Request record whose name, origin and uuid satisfy RequestInfo, with optional arguments.
 */
package o

data class ANSI98FormatDataRequest(
    override val name: String,
    override val origin: String,
    override val uuid: String,
    val args: Ansi98FormatDataRequestData?
) : RequestInfo {
    /**
     * Prints under the label GetANSI98FormatDataRequest, and shows null args as the text null.
     */
    override fun toString(): String {
        return "GetANSI98FormatDataRequest(name=" + this.name + ", origin=" + this.origin + ", uuid=" + this.uuid +
            ", args=" + this.args + ")"
    }
}
