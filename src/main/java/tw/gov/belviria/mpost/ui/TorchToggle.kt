package tw.gov.belviria.mpost.ui

import o.JPAKERound1Payload
import o.JPAKERound2Payload
import o.calculateU
import o.getExponent1
import o.getHashedMessage
import o.getReqCert
import o.restoreState

/**
 * Switches the torch on or off and always reports the outcome once through the callback, with the
 * same Success pair for either state.
 */
internal class TorchToggle(private val enable: Boolean, private val activity: MainActivity, private val callback: getHashedMessage<calculateU, JPAKERound1Payload, getExponent1>) {

    fun run() {
        try {
            if (enable) {
                activity.findViewById<getReqCert>(restoreState._001.read).setTorchOn()
                callback.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.Success), JPAKERound1Payload.Success)
                return
            }

            activity.findViewById<getReqCert>(restoreState._001.read).setTorchOff()
            callback.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.Success), JPAKERound1Payload.Success)
        } catch (e: Exception) {
            // Any exception is reported as FailUnknown with Fail and is not rethrown.
            callback.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.FailUnknown), JPAKERound1Payload.Fail)
        }
    }
}
