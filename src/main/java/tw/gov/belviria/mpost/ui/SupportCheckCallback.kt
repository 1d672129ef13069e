package tw.gov.belviria.mpost.ui

import o.Certificate
import o.HybridResult
import o.SkeinEngine
import o.getNamedCurve

/**
 * Support check wrapper for startRecording.
 * Implements Function1<Boolean, Unit>.
 */
class SupportCheckCallback(
    private val callback: Certificate<in HybridResult, in String?, getNamedCurve>
) : Function1<Boolean, Unit> {
    override fun invoke(isSupported: Boolean) {
        // Only false calls back; true produces no callback.
        if (!isSupported) {
            callback.write(HybridResult(SkeinEngine.FailDeviceNotSupport), null)
        }
    }
}
