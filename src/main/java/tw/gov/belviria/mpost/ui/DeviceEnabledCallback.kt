package tw.gov.belviria.mpost.ui

import o.SkeinEngine
import o.BasicConstraints
import o.HybridResult
import o.getNamedCurve
import o.Responder

internal class DeviceEnabledCallback(private val callback: Responder<in HybridResult, in Double?, in Double?, getNamedCurve>) : BasicConstraints<Boolean, getNamedCurve> {
    override fun IconCompatParcelizer(enabled: Boolean): getNamedCurve {
        handle(enabled)
        return getNamedCurve.IconCompatParcelizer
    }

    /**
     * Only the disabled case is reported, as FailDeviceDisabled with no coordinates; when enabled,
     * nothing is written here.
     */
    private fun handle(enabled: Boolean) {
        if (!enabled) {
            callback.write(HybridResult(SkeinEngine.FailDeviceDisabled), null, null)
        }
    }
}
