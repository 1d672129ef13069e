/*
 * Holds a device-info reply. The secondary constructor copies origin, uuid and name from the
 * request, stores the device data as args, and takes returnCode and returnMsg from the hybrid
 * result.
 */
package app

import o.GetDeviceInfoRequest
import o.HybridResult

data class GetDeviceInfoResponse(
      val origin: String,
       val uuid: String,
       val name: String,
       val args: GetDeviceInfoResponseData,
       val returnCode: String,
      val returnMsg: String
) {
    constructor(requestHeader: GetDeviceInfoRequest, hybridArgs: GetDeviceInfoResponseData, hybridResult: HybridResult) : this(requestHeader.origin , requestHeader.uuid, requestHeader.name, hybridArgs, hybridResult.returnCode, hybridResult.returnMsg)

    /**
     * Lists all six fields in the order they are declared.
     */
    override fun toString(): String {
        return "GetDeviceInfoResponse(origin=$origin, uuid=$uuid, name=$name, args=$args, returnCode=$returnCode, returnMsg=$returnMsg)"
    }
}
