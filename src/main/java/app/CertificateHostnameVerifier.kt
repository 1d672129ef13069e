package app

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.toCanonicalHost
import okio.utf8Size

/**
 * Verifies a host name against the IP address or DNS subject alternative names of the peer certificate.
 */
object CertificateHostnameVerifier : HostnameVerifier {

    /**
     * These are GeneralName tags from X.509: 2 is dNSName and 7 is iPAddress.
     */
    private const val ALT_DNS_NAME = 2
    private const val ALT_IPA_NAME = 7

    override fun verify(hostName: String, session: SSLSession): Boolean {

        return isWellFormed(hostName) && try {
            val chain = session.peerCertificates
            // Index 0 is the peer's own certificate.
            val certificate = chain[0] as X509Certificate
            matchesCertificate(hostName, certificate)
        } catch (e: SSLException) {
            false
        }
    }

    fun matchesCertificate(hostName: String, certificate: X509Certificate): Boolean {
        // IP literals are checked only against IP SANs and names only against DNS SANs, with no
        // fallback between them.
        return if (hostName.canParseAsIpAddress()) {
            matchesIpSan(hostName, certificate)
        } else {
            matchesDnsSan(hostName, certificate)
        }
    }

    private fun matchesIpSan(ipAddress: String, certificate: X509Certificate): Boolean {
        val normalizedAddress = ipAddress.toCanonicalHost()
        for (san in subjectAltNames(certificate, ALT_IPA_NAME)) {
            if (normalizedAddress == san.toCanonicalHost()) {
                return true
            }
        }
        return false
    }

    private fun matchesDnsSan(hostName: String, certificate: X509Certificate): Boolean {
        val normalizedHostName = normalizeHost(hostName)
        for (san in subjectAltNames(certificate, ALT_DNS_NAME)) {
            if (matchesWildcard(normalizedHostName, san)) {
                return true
            }
        }
        return false
    }


    private fun normalizeHost(hostName: String): String {
        // Locale.US keeps lowercasing independent of the device locale. Non-ASCII names are left
        // unchanged.
        return if (isWellFormed(hostName)) hostName.lowercase(Locale.US) else hostName
    }

    // True when every character of the host name is encoded as a single UTF-8 byte (ASCII only).
    private fun isWellFormed(hostName: String): Boolean {
        return hostName.length == hostName.utf8Size().toInt()
    }


    private fun matchesWildcard(hostName: String, pattern: String): Boolean {
        var hostName1 : String = hostName
        if (hostName1.isEmpty() || hostName1.startsWith(".") || hostName1.endsWith("..") || pattern.isEmpty() || pattern.startsWith(
                "."
            ) || pattern.endsWith("..")
        ) {
            return false
        }
        // Ensure both the hostName and the pattern end with '.'.
        if (!hostName1.endsWith(".")) {
            hostName1 += '.'
        }
        var pattern1 = pattern
        if (!pattern1.endsWith(".")) {
            pattern1 += '.'
        }
        pattern1 = normalizeHost(pattern1)
        if (!pattern1.contains("*")) {
            return hostName1 == pattern1
        }

        // The wildcard must start with "*." and there must be no other wildcards.
        if (!pattern1.startsWith("*.") || pattern1.indexOf('*', 1) != -1) {
            return false
        }

        // Check the end of the hostname after the first character matches the wildcard.
        if (hostName1.length < pattern1.length) {
            return false
        }
        // A bare "*" pattern becomes "*." here and would match any single-label host, so it is
        // refused.
        if ("*." == pattern1) {
            return false
        }
        val suffix: String = pattern1.substring(1)
        if (!hostName1.endsWith(suffix)) {
            return false
        }

        // Even if it does, the hostname is considered a match only if the characters remaining in the
        // hostname after removal of the non wildcard portion does not contain a '.'
        val remainingLength: Int = hostName1.length - suffix.length
        return if (remainingLength <= 0) {
            true
        } else hostName1.lastIndexOf('.', remainingLength - 1) == -1
    }


    fun allSubjectAltNames(certificate: X509Certificate): List<String> {
        // IP SANs come first in the combined list.
        val altIpaNames = subjectAltNames(certificate, ALT_IPA_NAME)
        val altDnsNames = subjectAltNames(certificate, ALT_DNS_NAME)


         return altIpaNames + altDnsNames


    }

    private fun subjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        return try {
             val result: MutableList<String> = ArrayList()

            // Null entries, short entries, null values and unparsable extensions all yield no
            // names, so verification fails.
            val subjectAltNames = certificate.subjectAlternativeNames
            if (subjectAltNames == null) {
                return emptyList()
            }

            for (entry in subjectAltNames) {
                if (entry == null) {
                    continue
                }
                if (entry.size >= 2) {
            if (entry[0] == type) {

                        val altName = entry[1] ?: continue
                        result.add(altName as String)
                    }
                }
            }
            result
        } catch (e: CertificateParsingException) {
            emptyList()
         }
    }
}
