package tw.gov.belviria.mpost.ui

import android.Manifest
import kotlinx.coroutines.CoroutineScope
import o.Outcome
import o.ResultCode
import o.hasPermission

/**
 * Start voice recording with support and permission checks.
 * Reports the result as a string.
 */
class StartRecordingLambda(
    private val activity: MainActivity,
    private val callback: Function2<Outcome, String?, Unit>
) {
    fun execute(scope: CoroutineScope) {
        // Every step is inside the try, so a throw from the support check, permission check,
        // record or start becomes FailUnknown.
        try {
            // Check device support for audio recording
            MainActivity.recorder(activity)
                .checkSupported(SupportCheckCallback(callback))

            // Check RECORD_AUDIO permission using hasPermission
            if (!hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
                callback(Outcome(ResultCode.FailPermissions), null)
                // Returning here keeps record and start from running without RECORD_AUDIO.
                return
            }

            // Register the result callback
            MainActivity.recorder(activity)
                .record(StringResultCallback(scope, callback))

            // Start recording
            MainActivity.recorder(activity).start()

        } catch (e: Exception) {
            callback(Outcome(ResultCode.FailUnknown), null)
        }
    }
}
