/*
 * A RequestInfo with name, origin and uuid, plus optional SetLanguageRequestData arguments.
 */
package app

import o.SetLanguageRequestData
import o.RequestInfo

data class SetLanguageRequest(
    override val name: String,
    override val origin: String,
    override val uuid: String,
    val args: SetLanguageRequestData?
) : RequestInfo
