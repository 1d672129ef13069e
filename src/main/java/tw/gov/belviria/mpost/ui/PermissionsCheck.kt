package tw.gov.belviria.mpost.ui

import o.ResultStatus
import o.HybridResult
import o.Permission
import o.PermissionResult

internal class PermissionsCheck(private val activity: MainActivity, private val callback: Function2<in HybridResult, in List<PermissionResult>, Unit>, private val list: List<Permission>) {

    fun run() {
        try {
            // Keep the callback for the permission result, then launch the request
            MainActivity.write(activity, callback)

            val manager = MainActivity.write(activity)
            // If the manager is null, no permission request is launched here.
            manager?.launch(MainActivity.read(activity).androidPermissions(list).toTypedArray())
        } catch (e: Exception) {
            // On failure, an empty permission list goes with FailUnknown.
            callback.invoke(HybridResult(ResultStatus.FailUnknown), emptyList())
        }
    }
}
