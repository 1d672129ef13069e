/*
 * Identifies an environment-info request by name, origin and uuid through RequestInfo.
 */
package o

data class GetEnvironmentInfoRequest(
        override val name: String,
        override val origin: String,
        override val uuid: String
) : RequestInfo
