/*
 * Wraps one nullable request string and nests a separate response type.
 */
package o

data class SupportedAuthenticatorRequestData(
        val uafRequestStr: String?
) {
    /**
     * This response type takes a non-null result string, and its toString uses the
     * GetANSI98FormatDataResponseData label.
     */
    data class Ansi98FormatDataResponseData(
            val result: String
    ) {
        override fun toString(): String {
            return "GetANSI98FormatDataResponseData(result=$result)"
        }
    }

    override fun toString(): String {
        return "SupportedAuthenticatorRequestData(uafRequestStr=$uafRequestStr)"
    }
}
