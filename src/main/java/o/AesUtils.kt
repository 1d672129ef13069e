/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding. The Base64 text it
 * produces carries a fresh random 16-byte IV in front of the ciphertext. encrypt and decrypt are
 * synchronized and first call init, which rebuilds the shared cipher and key from the appid's
 * UTF-8 bytes, so each call uses the key it was given. Failures are logged and returned as null
 * instead of being thrown.
 */
package o

import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesUtils {
    private var cipher: Cipher? = null
    private var key: SecretKeySpec? = null

    @JvmStatic
    fun init(appid: String?) {
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // The key is the raw UTF-8 bytes of appid, so its length must be 16, 24 or 32 bytes
            // for AES; otherwise cipher.init throws and the caller returns null.
            key = SecretKeySpec(appid!!.toByteArray(StandardCharsets.UTF_8), "AES")
        } catch (e: Exception) {
            key = null
            Log.d("AESUtils", "encrypt failed : ${e.message}")
        }
    }

    @JvmStatic
    @Synchronized
    fun encrypt(str: String?, appid: String?): String? {
        var encryptedStr: String? = null
        init(appid)
        try {
            // A new random IV for each message goes in front of the ciphertext
            val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
            cipher!!.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))

            // Layout is IV (16 bytes) followed by ciphertext. For example, a 5-byte input pads to
            // 16 bytes, giving 32 bytes and 44 Base64 characters.
            encryptedStr = Base64.encodeToString(iv + cipher!!.doFinal(str!!.toByteArray(StandardCharsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            Log.d("AESUtils", "encrypt failed: ${e.message}")
        }
        return encryptedStr
    }

    @JvmStatic
    @Synchronized
    fun decrypt(str: String?, appid: String?): String? {
        if (str == null || appid == null) {
            return null
        }
        init(appid)
        try {
            val encrypted = Base64.decode(str, Base64.NO_WRAP)
            cipher!!.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(encrypted, 0, 16))
            // The bytes after the 16-byte IV are the ciphertext. Input shorter than 16 bytes
            // throws and yields null, and the plaintext is decoded with the default charset.
            return String(cipher!!.doFinal(encrypted, 16, encrypted.size - 16))

        } catch (e: Exception) {
            Log.d("AESUtils", "encrypt failed: ${e.message}")
            return null
        }
    }
}
