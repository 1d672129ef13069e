/*
 * Implements RequestInfo with name, origin and uuid plus optional transaction password arguments,
 * printed under the GetTransactionPasswordDataRequest label.
 */
package o

data class TransactionPasswordDataRequest(
        override val name: String,
        override val origin: String,
        override val uuid: String,
        val args: TransactionPasswordRequestData?
) : RequestInfo {

    override fun toString(): String {
        return "GetTransactionPasswordDataRequest(name=$name, origin=$origin, uuid=$uuid, args=$args)"
    }
}
