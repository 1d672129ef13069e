/*
 * Holds a nullable registration string, user name and display name, printed under the
 * DoAuthenticationRequestData label.
 */
package o

data class AuthenticationRequestData(
        val authRegStr: String?,
        val userName: String?,
        val displayName: String?
) {
    override fun toString(): String {
        return "DoAuthenticationRequestData(authRegStr=$authRegStr, userName=$userName, displayName=$displayName)"
    }
}
