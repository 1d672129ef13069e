package tw.gov.belviria.mpost.ui

import android.view.WindowManager
import o.HybridResult
import o.ResultStatus

/**
 * Sets or restores system screen brightness.
 */
class BrightnessLambda(
    private val activity: MainActivity,
    private val fullBrightness: Boolean,
    private val callback: Function1<in HybridResult, Unit>
) {
    fun execute() {
        try {
            val layoutParams = activity.getWindow().getAttributes()

            // Full brightness pins the window to 1.0. Otherwise the window's override is released
            // and it follows the system setting again.
            if (fullBrightness) {
                layoutParams.screenBrightness = 1.0f
                activity.getWindow().setAttributes(layoutParams)
                callback.invoke(HybridResult(ResultStatus.Success))
            } else {
                layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                activity.getWindow().setAttributes(layoutParams)
                callback.invoke(HybridResult(ResultStatus.Success))
            }
        } catch (e: Exception) {
            callback.invoke(HybridResult(ResultStatus.FailUnknown))
        }
    }
}
