/*
 * Encrypts and decrypts byte arrays with RSA/ECB/PKCS1Padding and builds RSA public keys from a
 * hex modulus and exponent. encrypt and decrypt are synchronized and share one cipher field, which
 * each call replaces through initCipher before init, so calls cannot interleave on that instance.
 * Crypto failures are logged and return null instead of throwing.
 */
package o

import android.util.Log
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.RSAPublicKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

object RsaHelper {

    private var cipher: Cipher? = null

    @JvmStatic
    @Synchronized
    fun initCipher() {
        try {
            // If getInstance throws, the field keeps its previous value, null before the first
            // success, and the callers' !! then throws.
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        } catch (e: NoSuchAlgorithmException) {
            Log.d("Exception = ", e.message ?: "")
        } catch (e: NoSuchPaddingException) {
            Log.d("Exception = ", e.message ?: "")
        }
    }

    @JvmStatic
    @Synchronized
    fun encrypt(key: PublicKey, data: String): ByteArray? {
        initCipher()
        var encrypted: ByteArray? = null
        try {
            cipher!!.init(Cipher.ENCRYPT_MODE, key)
            // PKCS#1 padding limits input to the modulus size minus 11 bytes, for example 245
            // bytes for a 2048-bit key. Longer UTF-8 text raises IllegalBlockSizeException and
            // ends as null.
            encrypted = cipher!!.doFinal(data.toByteArray())
        } catch(e: InvalidKeyException) {
            Log.d("Exception = ", e.message ?: "")
        } catch (e: IllegalBlockSizeException) {
            Log.d("Exception = ", e.message ?: "")
        } catch (e: BadPaddingException) {
            Log.d("Exception = ", e.message ?: "")
        }
        return encrypted
    }

    // The cipher is used in decrypt mode with the public key here
    @JvmStatic
    @Synchronized
    fun decrypt(key: PublicKey, data: ByteArray): ByteArray? {
        initCipher()
        var decrypted: ByteArray? = null
        try {
            cipher!!.init(Cipher.DECRYPT_MODE, key)
            // A mismatched key or corrupted data fails the padding check and ends as null.
            decrypted = cipher!!.doFinal(data)
        } catch(e: InvalidKeyException) {
            Log.d("Exception = ", e.message ?: "")
        } catch (e: IllegalBlockSizeException) {
            Log.d("Exception = ", e.message ?: "")
        } catch (e: BadPaddingException) {
            Log.d("Exception = ", e.message ?: "")
        }
        return decrypted
    }

    // Modulus and exponent are given as hex strings
    @JvmStatic
    fun publicKey(modulus: String, exponent: String): PublicKey? {
        // Non-hex text throws NumberFormatException here, which is not caught.
        val mod = BigInteger(modulus, 16)
        val exp = BigInteger(exponent, 16)
        return buildPublicKey(mod, exp)
    }

    @JvmStatic
    private fun buildPublicKey(modulus: BigInteger, exponent: BigInteger): PublicKey? {
        var publicKey: PublicKey? = null
        try {
            publicKey = KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(modulus, exponent))
        } catch (e: NoSuchAlgorithmException) {
            Log.d("Exception = ", e.message ?: "")
        } catch (e: InvalidKeySpecException) {
            Log.d("Exception = ", e.message ?: "")
        }
        return publicKey
    }
}
