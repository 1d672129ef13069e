package tw.gov.belviria.mpost.ui

import o.HttpMethod
import o.Outcome
import o.ResultCode
import o.UrlBuilder

/**
 * Performs a GET or POST call through UrlBuilder.
 * Reports the returned code and three strings via 5-param callback.
 */
class BuildRequestLambda(
    private val method: HttpMethod,    // GET or POST
    private val url: String,
    private val query: String?,        // may be null
    private val extra: String?,        // used only for POST
    private val callback: Function5<Outcome, Int, String?, String?, String?, Unit>
) {
    fun execute() {
        val builder = UrlBuilder.create()
        val request = when (method) {
            // A null query is sent as an empty string, so the builder never receives null.
            HttpMethod.Get -> builder.buildGet(url, query ?: "")
            // Only POST passes extra, which also defaults to empty.
            HttpMethod.Post -> builder.buildPost(url, query ?: "", extra ?: "")
        }

        // Success is reported whatever request.code() holds, so callers read the code to tell HTTP
        // errors apart.
        callback(
            Outcome(ResultCode.Success),
            request.code(),
            request.body(),
            request.headers(),
            request.params()
        )
    }
}
