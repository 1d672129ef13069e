package tw.gov.belviria.mpost.ui

import o.JPAKERound1Payload
import o.SkeinEngine
import o.HybridResult
import o.getNamedCurve
import o.Certificate
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import tw.gov.belviria.mpost.R

/**
 * Switches the torch on or off and always reports the outcome once through the callback, with the
 * same Success pair for either state.
 */
internal class TorchToggle(private val enable: Boolean, private val activity: MainActivity, private val callback: Certificate<in HybridResult, in JPAKERound1Payload, getNamedCurve>) {

    fun run() {
        try {
            if (enable) {
                activity.findViewById<DecoratedBarcodeView>(R.id.barcodeScanner).setTorchOn()
                callback.write(HybridResult(SkeinEngine.Success), JPAKERound1Payload.Success)
                return
            }

            activity.findViewById<DecoratedBarcodeView>(R.id.barcodeScanner).setTorchOff()
            callback.write(HybridResult(SkeinEngine.Success), JPAKERound1Payload.Success)
        } catch (e: Exception) {
            // Any exception is reported as FailUnknown with Fail and is not rethrown.
            callback.write(HybridResult(SkeinEngine.FailUnknown), JPAKERound1Payload.Fail)
        }
    }
}
