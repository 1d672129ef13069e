package tw.gov.belviria.mpost.ui

import o.Outcome
import o.ResultCode

/**
 * Support check wrapper for startRecording.
 * Implements Function1<Boolean, Unit>.
 */
class SupportCheckCallback(
    private val callback: Function2<Outcome, String?, Unit>
) : Function1<Boolean, Unit> {
    override fun invoke(isSupported: Boolean) {
        // Only false calls back; true produces no callback.
        if (!isSupported) {
            callback(Outcome(ResultCode.FailDeviceNotSupport), null)
        }
    }
}
