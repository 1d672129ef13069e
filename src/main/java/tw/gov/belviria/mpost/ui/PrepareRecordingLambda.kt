/*
 * Passes the callback to MainActivity.RemoteActionCompatParcelizer, then asks for RECORD_AUDIO
 * through whatever MainActivity.`access$100` returns, skipping the request when that is null.
 */
package tw.gov.belviria.mpost.ui

import android.Manifest
import o.SpeechRecognitionPermissionArgs
import o.HybridResult
import o.ResultStatus

/**
 * Prepare recording with permission check.
 * Calls prepareRecording then requests RECORD_AUDIO permission.
 */
class PrepareRecordingLambda(
    private val activity: MainActivity,
    private val callback: (HybridResult, SpeechRecognitionPermissionArgs?) -> Unit
) {
    fun execute() {
        try {
            MainActivity.RemoteActionCompatParcelizer(activity, callback)
            MainActivity.`access$100`(activity)
                ?.launch(Manifest.permission.RECORD_AUDIO)
        } catch (e: Exception) {
            // Only an exception thrown during these two calls lands here, reported as FailUnknown
            // with null arguments.
            callback(HybridResult(ResultStatus.FailUnknown), null)
        }
    }
}
