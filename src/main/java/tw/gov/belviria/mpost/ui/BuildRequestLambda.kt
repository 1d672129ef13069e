package tw.gov.belviria.mpost.ui

import app.HttpConnector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.HttpMethod
import o.HybridResult
import o.ResultStatus

/**
 * Performs a GET or POST call through HttpConnector.
 * Reports the returned code and three strings via 5-param callback.
 */
class BuildRequestLambda(
    private val method: HttpMethod,    // GET or POST
    private val url: String,
    private val query: String?,        // the body; used only for POST
    private val extra: String?,        // the headers, may be null
    private val timeout: Int?,
    private val callback: Function5<in HybridResult, in Int, in String?, in String?, in String?, Unit>
) {
    suspend fun execute() {
        val response = withContext(Dispatchers.IO) {
            when (method) {
                // A null header or body is sent as an empty string, so the connector never receives null.
                HttpMethod.Get -> HttpConnector.instance().get(url, extra ?: "", timeout)
                HttpMethod.Post -> HttpConnector.instance().post(url, extra ?: "", query ?: "", timeout)
            }
        }

        // Success is reported whatever the status code holds, so callers read the code to tell HTTP
        // errors apart.
        callback.invoke(
            HybridResult(ResultStatus.Success),
            response.statusCode,
            response.response,
            response.headersJson,
            response.cookiesJson
        )
    }
}
