/*
 * Passes AppState.consumeFlag() to the callback: Success with that flag when it is non-null,
 * otherwise FailUnknown with false.
 */
package tw.gov.belviria.mpost.ui

import o.AppState
import o.HybridResult
import o.RootStatusListener
import o.ResultStatus

class MainActivityLoginStateHandler : RootStatusListener {
    override fun setCallback(callback: (HybridResult, Boolean) -> Unit) {
        val hasLogin = AppState.consumeFlag()

        if (hasLogin != null)
            callback.invoke(HybridResult(ResultStatus.Success), hasLogin)
        else
            callback.invoke(HybridResult(ResultStatus.FailUnknown), false)
    }
}
