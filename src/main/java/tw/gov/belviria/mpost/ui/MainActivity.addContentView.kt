package tw.gov.belviria.mpost.ui

import o.JPAKERound2Payload
import o.`TeleTrusTNamedCurves$4`
import o.calculateKeyingMaterial
import o.calculateU
import o.getExponent1
import o.getOrdering
import o.processCheckSum
import o.skip

class ContentViewSkip internal constructor() : skip {
    override fun write(ccbKey: String, callback: getOrdering<calculateU, String?, calculateKeyingMaterial?, getExponent1>) {
        try {
            // Unknown keys give FailUnknownParams and a lookup that throws gives FailUnknown; both
            // send a null value and type.
            val contentViewKey = processCheckSum.RemoteActionCompatParcelizer.write(ccbKey)

            when (contentViewKey) {
                // Each recognised key returns a fixed built-in string typed as Text; ccbKey only
                // selects which one.
                processCheckSum.EncodedDesKey -> callback.write(calculateU(JPAKERound2Payload.Success), "YOUR_ENCODED_DES_KEY", calculateKeyingMaterial.Text)
                processCheckSum.PrefilledFormAESKey -> callback.write(calculateU(JPAKERound2Payload.Success), "YOUR_PREFILLED_FORM_AES_KEY", calculateKeyingMaterial.Text)
                else -> callback.write(calculateU(JPAKERound2Payload.FailUnknownParams), null, null)
            }
        } catch (e: Exception) {
            callback.write(calculateU(JPAKERound2Payload.FailUnknown), null, null)
        }
    }

    // Keys are built in; storing a value does nothing
    override fun write(ccbKey: String, value: String, callback: `TeleTrusTNamedCurves$4`<in calculateU, getExponent1>) {
    }
}
