/*
 * Checks, in order, the location permission, the location hardware feature and the location
 * settings, and reports the first failure through the callback with null coordinates. The last
 * location is requested through LocationCallback only when every check passes.
 */
package tw.gov.belviria.mpost.ui

import o.ResultStatus
import o.HybridResult
import kotlinx.coroutines.CoroutineScope

internal class LocationRequester(private val activity: MainActivity, private val callback: Function3<in HybridResult, in Double?, in Double?, Unit>) {

    fun request(number: CoroutineScope) {
        // This permission check sits outside the try, so an exception thrown here is not turned
        // into FailUnknown.
        if (!MainActivity.addOnContextAvailableListener(activity).hasLocationPermission()) {
            callback.invoke(HybridResult(ResultStatus.FailPermissions), null, null)
            return
        }

        try {
            if (!activity.packageManager.hasSystemFeature("android.hardware.location")) {
                callback.invoke(HybridResult(ResultStatus.FailDeviceNotSupport), null, null)
                return
            }

            // The location request is made only once the settings check finds location enabled.
            MainActivity.addOnContextAvailableListener(activity).checkLocationSettings(DeviceEnabledCallback(callback) {
                MainActivity.addOnContextAvailableListener(activity).getLastLocation(LocationCallback(callback, activity, number))
            })
        } catch (e: Exception) {
            callback.invoke(HybridResult(ResultStatus.FailUnknown), null, null)
        }
    }
}
