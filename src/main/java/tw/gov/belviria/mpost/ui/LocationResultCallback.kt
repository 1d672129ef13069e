package tw.gov.belviria.mpost.ui

import com.google.android.gms.location.LocationResult
import o.JPAKERound2Payload
import o.`TeleTrusTNamedCurves$4`
import o.calculateU
import o.getBagValue
import o.getCRLNumber
import o.getExponent1
import o.getOrdering

internal class LocationResultCallback(private val number: getCRLNumber, private val callback: getOrdering<calculateU, Double?, Double?, getExponent1>, private val activity: MainActivity) : `TeleTrusTNamedCurves$4`<LocationResult?, getExponent1> {
    override fun IconCompatParcelizer(result: LocationResult?): getExponent1 {
        invoke(result)
        return getExponent1.`access$001`
    }

    // Reports the first location of the result, then stops the updates
    operator fun invoke(result: LocationResult?) {
        // A null result and a null location are both reported as FailUnknown with null
        // coordinates; every exit stops the updates after writing, failures included.
        val location = result?.RemoteActionCompatParcelizer()
        if (location == null)
        {
            callback.write(calculateU(JPAKERound2Payload.FailUnknown), null, null)
            MainActivity.addOnContextAvailableListener(activity).RemoteActionCompatParcelizer()
            return
        }

        // A null from this conversion is handled like a missing location.
        val pos = getBagValue.`_access$001_4`(location, 0)
        if (pos == null)
        {
            callback.write(calculateU(JPAKERound2Payload.FailUnknown), null, null)
            MainActivity.addOnContextAvailableListener(activity).RemoteActionCompatParcelizer()
            return
        }

        // Latitude and longitude are written only here, together with Success; every failure
        // passes null for both.
        callback.write(calculateU(JPAKERound2Payload.Success), pos.latitude, pos.longitude)
        MainActivity.addOnContextAvailableListener(activity).RemoteActionCompatParcelizer() }
}
