package tw.gov.belviria.mpost.ui

import kotlinx.coroutines.CoroutineScope
import o.HybridResult
import o.ResultStatus

/**
 * Callback for the recording result string.
 * Implements Function1<String, Unit> used as a callback in startRecording.
 */
class StringResultCallback(
    private val scope: CoroutineScope,
    private val callback: (HybridResult, String?) -> Unit
) : Function1<String?, Unit> {
    override fun invoke(base64String: String?) {
        // A null string reports Fail with null. Any non-null string, even an empty one, is passed
        // on as Success.
        if (base64String == null) {
            callback(HybridResult(ResultStatus.Fail), null)
        } else {
            callback(HybridResult(ResultStatus.Success), base64String)
        }
    }
}
