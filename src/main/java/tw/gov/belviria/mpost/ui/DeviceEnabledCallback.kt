package tw.gov.belviria.mpost.ui

import o.JPAKERound2Payload
import o.`TeleTrusTNamedCurves$4`
import o.calculateU
import o.getExponent1
import o.getOrdering

internal class DeviceEnabledCallback(private val callback: getOrdering<calculateU, Double?, Double?, getExponent1>) : `TeleTrusTNamedCurves$4`<Boolean, getExponent1> {
    override fun IconCompatParcelizer(enabled: Boolean): getExponent1 {
        invoke(enabled)
        return getExponent1.`access$001`
    }

    /**
     * Only the disabled case is reported, as FailDeviceDisabled with no coordinates; when enabled,
     * nothing is written here.
     */
    operator fun invoke(enabled: Boolean) {
        if (!enabled) {
            callback.write(calculateU(JPAKERound2Payload.FailDeviceDisabled), null, null)
        }
    }
}
