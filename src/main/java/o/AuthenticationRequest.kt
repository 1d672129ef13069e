/*
 * Implements RequestInfo with a request's name, origin and uuid plus optional authentication
 * arguments, printed under the DoAuthenticationRequest label.
 */
package o

data class AuthenticationRequest(
        override val name: String,
        override val origin: String,
        override val uuid: String,
        val args: AuthenticationRequestData?
) : RequestInfo {

    override fun toString(): String {
        return "DoAuthenticationRequest(name=$name, origin=$origin, uuid=$uuid, args=$args)"
    }
}
