package o

/**
 * Common request object that contains a name and args.
 */
data class NamedRequest(
    override val name: String,
    override val origin: String,
    override val uuid: String,
    val args: DeregistrationByUserNameRequestData?
) : RequestInfo {

    /**
     * Printed under the DoDeregistrationByUserNameRequest label; a null args prints as null.
     */
    override fun toString(): String =
        "DoDeregistrationByUserNameRequest(name=" + name + ", origin=" + origin + ", uuid=" + uuid +
            ", args=" + args + ")"
}
