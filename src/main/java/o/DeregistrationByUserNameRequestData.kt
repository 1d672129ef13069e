/*
 * Wraps one nullable user name, printed under the DoDeregistrationByUserNameRequestData label.
 */
package o

data class DeregistrationByUserNameRequestData(
        val userName: String?
) {
    override fun toString(): String {
        return "DoDeregistrationByUserNameRequestData(userName=$userName)"
    }
}
