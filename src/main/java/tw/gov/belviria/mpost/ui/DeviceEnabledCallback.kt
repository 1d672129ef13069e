package tw.gov.belviria.mpost.ui

import o.ResultStatus
import o.HybridResult

internal class DeviceEnabledCallback(private val callback: Function3<in HybridResult, in Double?, in Double?, Unit>, private val onEnabled: () -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean): Unit {
        handle(enabled)
        return Unit
    }

    /**
     * The disabled case is reported as FailDeviceDisabled with no coordinates; when enabled,
     * onEnabled goes on to the location request.
     */
    private fun handle(enabled: Boolean) {
        if (!enabled) {
            callback.invoke(HybridResult(ResultStatus.FailDeviceDisabled), null, null)
        } else {
            onEnabled()
        }
    }
}
