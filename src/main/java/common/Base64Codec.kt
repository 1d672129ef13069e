package common

/**
 * Turns bytes into text and back, as Base64 (no line breaks) or lower-case hex.
 */
object Base64Codec {
    enum class Mode { Base64, Hex }

    @JvmStatic
    fun encode(bytes: ByteArray, mode: Mode): String = when (mode) {
        Mode.Base64 -> android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
        Mode.Hex -> bytes.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun decode(text: String, mode: Mode): ByteArray = when (mode) {
        Mode.Base64 -> android.util.Base64.decode(text, android.util.Base64.NO_WRAP)
        Mode.Hex -> ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
