package tw.gov.belviria.mpost.ui

import o.JPAKERound2Payload
import o.calculateU
import o.getCRLNumber
import o.getExponent1
import o.getOrdering

internal class LocationRequester(private val activity: MainActivity, private val callback: getOrdering<calculateU, Double?, Double?, getExponent1>) {

    fun request(number: getCRLNumber) {
        // Checks run in order: permission, then the location hardware feature; each failure writes
        // its own code with no coordinates and returns.
        if (!MainActivity.addOnContextAvailableListener(activity).read()) {
            callback.write(calculateU(JPAKERound2Payload.FailPermissions), null, null)
            return
        }

        try {
            if (!activity.packageManager.hasSystemFeature("android.hardware.location")) {
                callback.write(calculateU(JPAKERound2Payload.FailDeviceNotSupport), null, null)
                return
            }

            // The enabled check is registered before the location request is made.
            MainActivity.addOnContextAvailableListener(activity).`_access$001_2`(DeviceEnabledCallback(callback))
            MainActivity.addOnContextAvailableListener(activity).RemoteActionCompatParcelizer(LocationCallback(callback, activity, number))
        } catch (e: Exception) {
            callback.write(calculateU(JPAKERound2Payload.FailUnknown), null, null)
        }
    }
}
