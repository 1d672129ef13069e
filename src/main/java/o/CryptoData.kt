/*
 * Carries key, text, IV and cipher type into and out of AesCrypto: OriginalData holds plaintext,
 * EncryptData ciphertext.
 */
package o

import core.CryptoType

sealed class CryptoData {
    data class OriginalData(
        val key: String,
        val data: String,
        val iv: ByteArray?,
        val cryptoType: CryptoType
    ) : CryptoData()

    data class EncryptData(
        val key: String,
        val data: ByteArray,
        val iv: ByteArray,
        val cryptoType: CryptoType
    ) : CryptoData()

}
