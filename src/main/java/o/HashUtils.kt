package o

import java.security.MessageDigest

object HashUtils {
    /** SHA-256 of the bytes as lower-case hex. */
    @JvmStatic
    fun digest(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** SHA-256 of the UTF-8 text as lower-case hex. */
    @JvmStatic
    fun sha256(text: String): String = digest(text.toByteArray(Charsets.UTF_8))
}
