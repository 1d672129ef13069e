package tw.gov.belviria.mpost.ui

import o.JPAKERound2Payload
import o.`SECNamedCurves$19`
import o.calculateU
import o.getExponent1
import o.getHashedMessage
import o.onCreate
import o.validateRound2PayloadReceived

internal class PermissionsCheck(private val activity: MainActivity, private val callback: getHashedMessage<calculateU, Map<validateRound2PayloadReceived, Boolean>, getExponent1>, private val list: List<validateRound2PayloadReceived>) {

    fun run() {
        try {
            // Keep the callback for the permission result, then launch the request
            MainActivity.write(activity, callback)

            val manager = MainActivity.write(activity)
            // If the manager is null, no permission request is launched here.
            manager?.RemoteActionCompatParcelizer(MainActivity.read(activity).IconCompatParcelizer(list).toTypedArray())
        } catch (e: Exception) {
            // On failure, the value from SECNamedCurves$19.read() goes in place of a permission
            // map, alongside FailUnknown.
            callback.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.FailUnknown), `SECNamedCurves$19`.read())
        }
    }
}
