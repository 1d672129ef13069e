/*
 * Implements RequestInfo with name, origin and uuid plus optional token decrypt arguments, printed
 * under the GetTWPayTokenDecryptDataRequest label.
 */
package o

data class TwPayTokenDecryptRequest(
        override val name: String,
        override val origin: String,
        override val uuid: String,
        val args: TwPayTokenDecryptRequestData?
) : RequestInfo {

    override fun toString(): String {
        return "GetTWPayTokenDecryptDataRequest(name=$name, origin=$origin, uuid=$uuid, args=$args)"
    }
}
