package o

import java.security.SecureRandom

/**
 * Constants of HotUpdater. AES_KEY is the AES-256 key (32 hex characters), made at random for each
 * run of the app, that keeps the zip password encrypted while an update runs.
 */
object HotUpdateConstants {
    val AES_KEY = ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
    const val CONFIG_VALUE = ""
}
