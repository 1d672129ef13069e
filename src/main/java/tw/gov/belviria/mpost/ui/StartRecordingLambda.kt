package tw.gov.belviria.mpost.ui

import android.Manifest
import kotlinx.coroutines.CoroutineScope
import android.content.pm.PackageManager
import o.HybridResult
import o.ResultStatus

/**
 * Start voice recording with support and permission checks.
 * Reports the result as a string.
 */
class StartRecordingLambda(
    private val activity: MainActivity,
    private val callback: (HybridResult, String?) -> Unit
) {
    fun execute(scope: CoroutineScope) {
        // Every step is inside the try, so a throw from the support check, permission check,
        // record or start becomes FailUnknown.
        try {
            // Check device support for audio recording
            MainActivity.initViewTreeOwners(activity)
                .isAvailable(SupportCheckCallback(callback))

            // Check RECORD_AUDIO permission using hasPermission
            if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                callback(HybridResult(ResultStatus.FailPermissions), null)
                // Returning here keeps record and start from running without RECORD_AUDIO.
                return
            }

            // Register the result callback
            MainActivity.initViewTreeOwners(activity)
                .setListener(StringResultCallback(scope, callback))

            // Start recording
            MainActivity.initViewTreeOwners(activity).startListening()

        } catch (e: Exception) {
            callback(HybridResult(ResultStatus.FailUnknown), null)
        }
    }
}
