/*
 * Lets TLS sockets backed by Conscrypt negotiate application protocols, acting only when the
 * socket really is a Conscrypt one. A single factory in the companion object hands out providers
 * for the sockets it accepts.
 */
package o

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal class ConscryptProvider : SocketProvider {
    override fun matchesSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    /**
     * Availability comes from PlatformCheck and does not depend on any one socket.
     */
    override val isAvailable: Boolean
        get() = PlatformCheck.instance.isAvailable

    override fun getApplicationProtocol(socket: SSLSocket): String? {
        return if (matchesSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else null
    }

    /**
     * Other sockets are left untouched; on Conscrypt ones, session tickets are turned on before
     * the protocol names are set.
     */
    override fun setApplicationProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            val applicationProtocols: Array<String?> = ProtocolNames.Companion.toNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(socket, applicationProtocols)
        }
    }

    companion object {
        /**
         * Every factory() call shares this instance, which accepts a socket only when the platform
         * check passes and the socket is Conscrypt.
         */
        private val provider: ProviderFactory = object : ProviderFactory() {
            override fun isSupported(socket: SSLSocket): Boolean {
                return PlatformCheck.instance.isAvailable && Conscrypt.isConscrypt(socket)
            }

            override fun create(socket: SSLSocket): SocketProvider {
                return ConscryptProvider()
            }
        }

        fun factory(): ProviderFactory {
            return provider
        }
    }
}
