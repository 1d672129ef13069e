package tw.gov.belviria.mpost.ui

import o.FlashlightArgs
import o.ResultStatus
import o.HybridResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import tw.gov.belviria.mpost.R

/**
 * Switches the torch on or off and always reports the outcome once through the callback: Success
 * with the torch's new state.
 */
internal class TorchToggle(private val enable: Boolean, private val activity: MainActivity, private val callback: Function2<in HybridResult, in FlashlightArgs?, Unit>) {

    fun run() {
        try {
            if (enable) {
                activity.findViewById<DecoratedBarcodeView>(R.id.barcodeScanner).setTorchOn()
                callback.invoke(HybridResult(ResultStatus.Success), flashlightState(true))
                return
            }

            activity.findViewById<DecoratedBarcodeView>(R.id.barcodeScanner).setTorchOff()
            callback.invoke(HybridResult(ResultStatus.Success), flashlightState(false))
        } catch (e: Exception) {
            // Any exception is reported as FailUnknown with no state and is not rethrown.
            callback.invoke(HybridResult(ResultStatus.FailUnknown), null)
        }
    }
}

// The torch's state as the reply carries it
internal fun flashlightState(isEnable: Boolean?): FlashlightArgs = FlashlightArgs().also { it.isEnable = isEnable }
