package tw.gov.belviria.mpost.ui

import android.location.Location
import o.JPAKERound2Payload
import o.`TeleTrusTNamedCurves$4`
import o.calculateU
import o.getCRLNumber
import o.getExponent1
import o.getOrdering

/**
 * Handles the last known location: reports it at once if present, otherwise falls back to
 * requesting fresh updates.
 */
internal class LocationCallback(private val callback: getOrdering<calculateU, Double?, Double?, getExponent1>, private val activity: MainActivity, private val number: getCRLNumber) : `TeleTrusTNamedCurves$4`<Location?, getExponent1> {

    override fun IconCompatParcelizer(nowLocation: Location?): getExponent1 {
        invoke(nowLocation)
        return getExponent1.`access$001`
    }

    operator fun invoke(nowLocation: Location?) {
        if (nowLocation != null) {
            callback.write(calculateU(JPAKERound2Payload.Success), nowLocation.latitude, nowLocation.longitude)
            return
        }

        // No last known location: stop pending updates and request new ones
        MainActivity.addOnContextAvailableListener(activity).IconCompatParcelizer()
        // LocationResultCallback reports from the first result it receives and stops the updates
        // again.
        MainActivity.addOnContextAvailableListener(activity).IconCompatParcelizer(LocationResultCallback(number, callback, activity))
    }
}
