/*
 * Holds the nullable modulus, public exponent, PIN and id strings for one request, printed under
 * the GetANSI98FormatDataRequestData label.
 */
package o

data class Ansi98FormatDataRequestData(
        val modulus: String?,
        val publicExponent: String?,
        val pin: String?,
        val id: String?
) {
    override fun toString(): String {
        return "GetANSI98FormatDataRequestData(modulus=$modulus, publicExponent=$publicExponent, pin=$pin, id=$id)"
    }
}
