/*
 * Sends a web API request for the hybrid layer. With no network it reports FailNoNetwork at once.
 * Otherwise it runs BuildRequestLambda in a coroutine on the main dispatcher and reports
 * FailUnknown if that coroutine throws.
 */
package tw.gov.belviria.mpost.ui

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.HttpMethod
import o.HybridResult
import o.NetworkState
import o.WebApiSender
import o.ResultStatus

class MainActivityRequestHandler : WebApiSender {
    override fun request(_url: String, _method: HttpMethod, _param: String?, _cookie: String?, timeout: Int?,
            callback: Function5<in HybridResult, in Int, in String?, in String?, in String?, Unit>) {
        if (!NetworkState.isNetworkAvailable()) {
            // Both failure paths pass -1 and three nulls, so callers must check the HybridResult
            // first.
            callback.invoke(HybridResult(ResultStatus.FailNoNetwork), -1,  null, null, null)
            return
        }

        CoroutineScope(Dispatchers.Main).launch(CoroutineExceptionHandler { _, _ ->
            callback.invoke(HybridResult(ResultStatus.FailUnknown), -1, null, null, null)
        }) {
            BuildRequestLambda(_method, _url, _param, _cookie, timeout, callback).execute()
        }
    }
}
