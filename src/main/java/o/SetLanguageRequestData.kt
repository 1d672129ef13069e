/*
 * Wraps one nullable language code, printed under the class's own name.
 */
package o

data class SetLanguageRequestData(
        val code: String?
) {
    override fun toString(): String {
        return "SetLanguageRequestData(code=$code)"
    }
}
