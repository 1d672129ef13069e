package tw.gov.belviria.mpost.ui

import o.SkeinEngine
import o.BasicConstraints
import o.ValueType
import o.AppValueKey
import o.HybridResult
import o.getNamedCurve
import o.Responder
import o.ResultCallback

class ContentViewSkip internal constructor() : ResultCallback {
    override fun onWrite(ccbKey: String, callback: Responder<in HybridResult, in String?, in ValueType?, getNamedCurve>) {
        try {
            // Unknown keys give FailUnknownParams and a lookup that throws gives FailUnknown; both
            // send a null value and type.
            val contentViewKey = AppValueKey.fromValue(ccbKey)

            when (contentViewKey) {
                // Each recognised key returns a fixed built-in string typed as Text; ccbKey only
                // selects which one.
                AppValueKey.EncodedDesKey -> callback.write(HybridResult(SkeinEngine.Success), "YOUR_ENCODED_DES_KEY", ValueType.Text)
                AppValueKey.PrefilledFormAESKey -> callback.write(HybridResult(SkeinEngine.Success), "YOUR_PREFILLED_FORM_AES_KEY", ValueType.Text)
                else -> callback.write(HybridResult(SkeinEngine.FailUnknownParams), null, null)
            }
        } catch (e: Exception) {
            callback.write(HybridResult(SkeinEngine.FailUnknown), null, null)
        }
    }

    // Keys are built in; storing a value does nothing
    override fun onRead(ccbKey: String, value: String, callback: BasicConstraints<in HybridResult, getNamedCurve>) {
    }
}
