package o

/**
 * The built-in app values the page may ask for by name (MainActivity's `processCheckSum`).
 */
enum class AppValueKey(val value: String) {
    EncodedDesKey("EncodedDesKey"),
    PrefilledFormAESKey("PrefilledFormAESKey");

    companion object {
        // Null for a name that is not one of the keys
        @JvmStatic
        fun fromValue(value: String): AppValueKey? = values().firstOrNull { it.value == value }
    }
}
