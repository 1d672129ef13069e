/*
 * Reports a location lookup's result: a known last location goes out at once as Success with its
 * latitude and longitude; otherwise updates are started and a LocationResultCallback is set to
 * report the first fix.
 */
package tw.gov.belviria.mpost.ui

import android.location.Location
import o.ResultStatus
import o.HybridResult
import kotlinx.coroutines.CoroutineScope

internal class LocationCallback(private val callback: Function3<in HybridResult, in Double?, in Double?, Unit>, private val activity: MainActivity, private val number: CoroutineScope) : Function1<Location?, Unit> {

    override fun invoke(nowLocation: Location?): Unit {
        handle(nowLocation)
        return Unit
    }

    private fun handle(nowLocation: Location?) {
        if (nowLocation != null) {
            callback.invoke(HybridResult(ResultStatus.Success), nowLocation.latitude, nowLocation.longitude)
            return
        }

        // No last known location: start updates and take the first one
        MainActivity.addOnContextAvailableListener(activity).startLocationUpdates()
        // The same callback and scope are passed on, so the caller's original callback still
        // receives the result that arrives later.
        MainActivity.addOnContextAvailableListener(activity).setResultCallback(LocationResultCallback(number, callback, activity))
    }
}
