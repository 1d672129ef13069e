package tw.gov.belviria.mpost.ui

import android.provider.Settings
import o.BasicConstraints
import o.HybridResult
import o.SkeinEngine
import o.getNamedCurve

/**
 * Sets or restores system screen brightness.
 */
class BrightnessLambda(
    private val activity: MainActivity,
    private val fullBrightness: Boolean,
    private val callback: BasicConstraints<in HybridResult, getNamedCurve>
) {
    fun execute() {
        try {
            val resolver = activity.getContentResolver()
            val layoutParams = activity.getWindow().getAttributes()

            // Full brightness pins the window to 1.0. Otherwise the window follows the current
            // system setting.
            if (fullBrightness) {
                layoutParams.screenBrightness = 1.0f
                activity.getWindow().setAttributes(layoutParams)
                callback.IconCompatParcelizer(HybridResult(SkeinEngine.Success))
            } else {
                // Scale system brightness (0-255) to the 0-1 range
                val brightness = Settings.System.getInt(resolver, "screen_brightness") / 255.0f
                // For example, a system value of 128 gives 128 / 255 ≈ 0.502.
                layoutParams.screenBrightness = brightness
                activity.getWindow().setAttributes(layoutParams)
                callback.IconCompatParcelizer(HybridResult(SkeinEngine.Success))
            }
        } catch (e: Exception) {
            // A missing screen_brightness setting throws SettingNotFoundException and lands here
            // as FailUnknown.
            callback.IconCompatParcelizer(HybridResult(SkeinEngine.FailUnknown))
        }
    }
}
