/*
 * Holds an optional language code; toString shows a null code as the text null.
 */
package o

data class LanguageResponseData(val code: String?) {
    override fun toString(): String {
        return "GetLanguageResponseData(code=" + this.code + ")"
    }
}
