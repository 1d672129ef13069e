/*
 * Identifies a device-info request by name, origin and uuid through RequestInfo.
 */
package o

data class GetDeviceInfoRequest(
        override val name: String,
        override val origin: String,
        override val uuid: String
) : RequestInfo
