/*
 * Encrypts and decrypts UTF-8 text with AES in CBC or GCM mode, passing inputs and results as
 * CryptoData values. encrypt either uses the caller's IV or lets the cipher create one. Every path
 * gets its cipher from getCipher, turns the key string into a key with toKey, and maps the
 * CryptoType to IV or GCM parameters. The IV returned in EncryptData must come back unchanged for
 * decrypt to succeed.
 */
package o

import android.os.Build
import core.CryptoType
import core.CryptoType.AES_CBC_NOPADDING
import core.CryptoType.AES_CBC_PKCS5PADDING
import core.CryptoType.AES_CBC_PKCS7PADDING
import core.CryptoType.AES_GCM_NOPADDING
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCrypto {

    // Uses the given IV if there is one, otherwise the cipher creates a new one
    @JvmStatic
    fun encrypt(original: CryptoData.OriginalData): CryptoData.EncryptData {
        val iv: ByteArray
        val data: ByteArray
        if (original.iv != null) {
            iv = original.iv
            data = encryptWithIv(
                key = original.key,
                data = original.data,
                iv = original.iv,
                cryptoType = original.cryptoType
            )
        } else {
            val bytes = encryptWithNewIv(
                key = original.key,
                data = original.data,
                cryptoType = original.cryptoType
            )
            // encryptWithNewIv packs its result as [iv, ciphertext], so these indexes must match
            // that order.
            iv = bytes[0]
            data = bytes[1]
        }
        return CryptoData.EncryptData(
            key = original.key,
            data = data,
            iv = iv,
            cryptoType = original.cryptoType
        )
    }

    @JvmStatic
    fun decrypt(encryptData: CryptoData.EncryptData): CryptoData.OriginalData {
        val cipher: Cipher = getCipher(encryptData.cryptoType)
        val secret: SecretKeySpec = encryptData.key.toKey()
        val ivByte = encryptData.iv

        cipher.init(
            Cipher.DECRYPT_MODE,
            secret,
            when (encryptData.cryptoType) {
                AES_CBC_NOPADDING,
                AES_CBC_PKCS5PADDING,
                AES_CBC_PKCS7PADDING -> IvParameterSpec(ivByte)
                // GCM uses a 128-bit authentication tag, and doFinal throws if the data, IV or key
                // differs from what encryption used.
                AES_GCM_NOPADDING -> GCMParameterSpec(128, ivByte)
            }
        )
        // Under AES_CBC_NOPADDING the ciphertext length must be a multiple of 16 bytes, and no
        // padding is stripped from the result.
        val decrypt = cipher.doFinal(encryptData.data)

        return CryptoData.OriginalData(
            key = encryptData.key,
            data = String(decrypt, Charsets.UTF_8),
            iv = ivByte,
            cryptoType = encryptData.cryptoType
        )
    }

    // Returns the generated IV first, then the encrypted bytes
    @JvmStatic
    private fun encryptWithNewIv(
        key: String,
        data: String,
        cryptoType: CryptoType
    ): Array<ByteArray> {
        val cipher: Cipher = getCipher(cryptoType)

        // Without parameters the cipher creates its own IV, so cipher.iv is read only after init.
        cipher.init(Cipher.ENCRYPT_MODE, key.toKey());
        val encrypyted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return arrayOf(cipher.iv, encrypyted)
    }

    @JvmStatic
    private fun encryptWithIv(
        key: String,
        data: String,
        iv: ByteArray,
        cryptoType: CryptoType
    ): ByteArray {
        val cipher: Cipher = getCipher(cryptoType)
        val secret = key.toKey()
        cipher.init(Cipher.ENCRYPT_MODE, secret, iv.paramsFor(cryptoType));
        return cipher.doFinal(data.toByteArray(Charsets.UTF_8))
    }


    @JvmStatic
    private fun getCipher(attribute: CryptoType): Cipher {
        // From API 28 the default provider is used; older versions ask for the provider named BC
        // explicitly.
        val cipher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Cipher.getInstance(attribute.transformation)
        } else {
            Cipher.getInstance(attribute.transformation, "BC")
        }
        return cipher
    }


    @JvmStatic
    private fun String.toKey(): SecretKeySpec {
        // The key's UTF-8 bytes are used directly, so they must be 16, 24 or 32 bytes long. A
        // 16-character ASCII key, for example, gives AES-128, and any other length makes init
        // throw.
        return SecretKeySpec(this.toByteArray(Charsets.UTF_8), "AES");
    }

    @JvmStatic
    private fun ByteArray.paramsFor(
        cryptoType: CryptoType
    ): AlgorithmParameterSpec {
        return when (cryptoType) {
            AES_CBC_NOPADDING,
            AES_CBC_PKCS5PADDING,
            AES_CBC_PKCS7PADDING -> IvParameterSpec(this)
            AES_GCM_NOPADDING -> GCMParameterSpec(128, this)
        }
    }
}
