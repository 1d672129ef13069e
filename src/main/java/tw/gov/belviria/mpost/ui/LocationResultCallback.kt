/*
 * Turns a location-update result into one report. A missing result, or an empty list of locations,
 * is reported as FailUnknown with null coordinates. Location updates are stopped on every path.
 */
package tw.gov.belviria.mpost.ui

import com.google.android.gms.location.LocationResult
import o.ResultStatus
import o.HybridResult
import kotlinx.coroutines.CoroutineScope

internal class LocationResultCallback(private val number: CoroutineScope, private val callback: Function3<in HybridResult, in Double?, in Double?, Unit>, private val activity: MainActivity) : Function1<LocationResult?, Unit> {
    override fun invoke(result: LocationResult?): Unit {
        handle(result)
        return Unit
    }

    // Reports the first location of the result, then stops the updates
    private fun handle(result: LocationResult?) {
        val location = result?.locations
        if (location == null)
        {
            callback.invoke(HybridResult(ResultStatus.FailUnknown), null, null)
            MainActivity.addOnContextAvailableListener(activity).stopLocationUpdates()
            return
        }

        // getOrNull(0) turns an empty list into null, so an empty result takes the same
        // FailUnknown path as a null one instead of throwing.
        val pos = location.getOrNull(0)
        if (pos == null)
        {
            callback.invoke(HybridResult(ResultStatus.FailUnknown), null, null)
            MainActivity.addOnContextAvailableListener(activity).stopLocationUpdates()
            return
        }

        // Only the first location in the list is used, and any later ones are ignored.
        callback.invoke(HybridResult(ResultStatus.Success), pos.latitude, pos.longitude)
        MainActivity.addOnContextAvailableListener(activity).stopLocationUpdates() }
}
