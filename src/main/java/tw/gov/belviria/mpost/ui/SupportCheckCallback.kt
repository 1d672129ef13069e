/*
 * Reports FailDeviceNotSupport only when the support check yields false; a true result calls
 * nothing, leaving the outcome to the later recording steps.
 */
package tw.gov.belviria.mpost.ui

import o.HybridResult
import o.ResultStatus

/**
 * Support check wrapper for startRecording.
 * Implements Function1<Boolean, Unit>.
 */
class SupportCheckCallback(
    private val callback: (HybridResult, String?) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(isSupported: Boolean) {
        if (!isSupported) {
            callback(HybridResult(ResultStatus.FailDeviceNotSupport), null)
        }
    }
}
