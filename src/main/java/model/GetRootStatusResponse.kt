/*
 * Reply for a root status request, carrying optional root and adb flags beside the outcome's code
 * and message.
 */
package model

import o.HybridResult
import o.RootStatusRequest

data class GetRootStatusResponse(
    val origin: String,
    val uuid: String,
    val name: String,
    val args: RootStatusArgs?,
    val returnCode: String,
    val returnMsg: String
) {
    /**
     * A null args still yields a complete reply with identity, code and message.
     */
    constructor(request: RootStatusRequest, args: RootStatusArgs?, result: HybridResult) : this(
        request.origin,
        request.uuid,
        request.name,
        args,
        result.returnCode,
        result.returnMsg
    )
}

/** getRootStatus's args: the start-up security check's flag and the adb_enabled setting. */
data class RootStatusArgs(val isRoot: Boolean, val isAdbEnabled: Boolean)
