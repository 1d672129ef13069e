/*
 * Pairs eKey with ePin; toString prints both values in full.
 */
package o

data class LoginPasswordData(val eKey: String, val ePin: String) {
    override fun toString(): String {
        return "GetLoginPasswordDataResponseData(eKey=" + this.eKey + ", ePin=" + this.ePin + ")"
    }
}
