package core

/**
 * The AES transformations the crypto helpers accept, each with its JCA name.
 */
enum class CryptoType(val transformation: String) {
    AES_CBC_NOPADDING("AES/CBC/NoPadding"),
    AES_CBC_PKCS5PADDING("AES/CBC/PKCS5Padding"),
    AES_CBC_PKCS7PADDING("AES/CBC/PKCS7Padding"),
    AES_GCM_NOPADDING("AES/GCM/NoPadding")
}
