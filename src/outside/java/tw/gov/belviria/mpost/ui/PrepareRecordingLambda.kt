package tw.gov.belviria.mpost.ui

import android.Manifest
import o.Outcome
import o.ResultCode
import o.ResultData

/**
 * Prepare recording with permission check.
 * Calls prepareRecording then requests RECORD_AUDIO permission.
 */
class PrepareRecordingLambda(
    private val activity: MainActivity,
    private val callback: Function2<Outcome, ResultData?, Unit>
) {
    fun execute() {
        try {
            // prepareRecording gets the callback before RECORD_AUDIO is requested. If the
            // requester is null, no request is made.
            MainActivity.prepareRecording(activity, callback)
            MainActivity.permissionRequester(activity)
                ?.requestPermission(Manifest.permission.RECORD_AUDIO)
        } catch (e: Exception) {
            callback(Outcome(ResultCode.FailUnknown), null)
        }
    }
}
