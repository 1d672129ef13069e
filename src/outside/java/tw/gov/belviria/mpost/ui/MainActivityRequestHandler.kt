package tw.gov.belviria.mpost.ui

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityRequestHandler : RequestHandler {
    override fun request(_url: String, _method: HttpMethod, _param: String?, _cookie: String?, callback: Callback) {
        // Without a connection the callback gets FailNoNetwork with -1 at once, and no coroutine
        // is started.
        if (!NetworkUtils.isConnected()) {
            callback.invoke(Result(ResultCode.FailNoNetwork), -1,  null, null, null)
            return
        }

        // Any exception thrown while executing is passed to the callback as FailUnknown instead of
        // crashing.
        CoroutineScope(Dispatchers.Main).launch(CoroutineExceptionHandler { _, _ ->
            callback.invoke(Result(ResultCode.FailUnknown), -1, null, null, null)
        }) {
            RequestExecutor.execute(_method, _url, _param, _cookie, callback)
        }
    }
}
