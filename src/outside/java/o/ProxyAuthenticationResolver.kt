/*
 * Answers authentication challenges by asking the JVM-wide java.net.Authenticator for a user name
 * and password. A 407 status marks the challenge as coming from the proxy, so the lookup uses
 * RequestorType.PROXY and the proxy's host and port; any other status uses RequestorType.SERVER.
 * Challenges are tried in list order, and the first Basic one that gets credentials yields a
 * request built from the challenged one with an Authorization or Proxy-Authorization header. The
 * private read helper chooses the address reported to the Authenticator.
 */
package o

import java.net.Authenticator
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

class ProxyAuthenticationResolver @JvmOverloads constructor(
    private val defaultKey: getPrivate = getPrivate.RemoteActionCompatParcelizer
) : getPoint {
    /**
     * Answers a Basic challenge with a request carrying credentials from the
     * system [Authenticator], or returns null when none are supplied.
     */
    override fun IconCompatParcelizer(pb: processByte?, cipher: BufferedBlockCipher): BufferedAsymmetricBlockCipher? {
        val list = cipher.`_access$001`()
        val defaultViewModelCreationExtras = cipher.defaultViewModelCreationExtras
        val agreement = defaultViewModelCreationExtras.addOnContextAvailableListener()
        // 407 is the HTTP status for proxy authentication required, so this flag picks both the
        // requestor type and the header name.
        val isProxy = cipher.write() == 407
        // Without a route, NO_PROXY is used, and its type is DIRECT, so read resolves the target
        // host instead.
        val proxy = pb?.write() ?: Proxy.NO_PROXY
        for (id in list) {
            // Challenges that fail the scheme comparison with "Basic" are skipped without
            // consulting the Authenticator.
            if (!toOID.`_access$001_3`("Basic", id.write(), true)) {
                continue
            }

            // Get the `getPrivate` (if applicable)
            val gp = pb?.`_access$001`()?.IconCompatParcelizer() ?: defaultKey

            // Ask the system authenticator for credentials
            val authentication = if (isProxy) {
                // The proxy branch expects an InetSocketAddress, whose host name and port are
                // reported.
                val address = proxy.address() as InetSocketAddress
                Authenticator.requestPasswordAuthentication(
                    address.hostName,
                    read(proxy, agreement, gp),
                    address.port,
                    agreement.addOnNewIntentListener(),
                    id.read(),
                    id.write(),
                    agreement.getActivityResultRegistry(),
                    Authenticator.RequestorType.PROXY
                )
            } else {
                val getProperty = agreement.addOnContextAvailableListener()
                Authenticator.requestPasswordAuthentication(
                    getProperty,
                    read(proxy, agreement, gp),
                    agreement.ensureViewModelStore(),
                    agreement.addOnNewIntentListener(),
                    id.read(),
                    id.write(),
                    agreement.getActivityResultRegistry(),
                    Authenticator.RequestorType.SERVER
                )
            }

            // Use the returned credential
            val key = if (isProxy) "Proxy-Authorization" else "Authorization"
            // A null result means nothing was supplied for this challenge, so the loop tries the
            // next one.
            if (authentication != null) {
                val value = AsymmetricCipherKeyPair.RemoteActionCompatParcelizer(
                    authentication.userName,
                    String(authentication.password),
                    id.IconCompatParcelizer()
                )
                return defaultViewModelCreationExtras.addMenuProvider().read(key, value).IconCompatParcelizer()
            }
        }
        // Reached when no challenge produced credentials, including an empty challenge list.
        return null
    }

    private fun read(proxy: Proxy, agreement: BasicAgreement, gp: getPrivate): InetAddress {
        // For DIRECT connections, the host is resolved through gp; otherwise the proxy socket's
        // address is used as is.
        return if (proxy.type() === Proxy.Type.DIRECT) {
            _dumpAsString.read(gp.IconCompatParcelizer(agreement.addOnContextAvailableListener()))
        } else (proxy.address() as InetSocketAddress).address
    }
}
