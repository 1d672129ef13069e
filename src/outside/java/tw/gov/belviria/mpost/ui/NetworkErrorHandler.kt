/*
 * Turns an exception that escapes a coroutine into a failure callback, so a request that throws
 * still gets an answer. Installed in a coroutine context under the given key, it picks a
 * ResultCode by exception type.
 */
package tw.gov.belviria.mpost.ui

import android.accounts.NetworkErrorException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import o.Outcome
import o.ResultCode

/**
 * CoroutineExceptionHandler implementation.
 * Maps network exceptions to error codes via 5-param callback.
 */
class NetworkErrorHandler(
    companionKey: CoroutineExceptionHandler.Key,
    private val callback: Function5<Outcome, Int, String?, String?, String?, Unit>
) : AbstractCoroutineContextElement(companionKey),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Each listed type maps to one code; any other throwable maps to FailUnknown.
        val resultCode = when (exception) {
            is NetworkErrorException -> ResultCode.FailNoNetwork
            is SSLException -> ResultCode.FailCertificate
            is SocketTimeoutException -> ResultCode.FailConnect
            else -> ResultCode.FailUnknown
        }
        // -1 fills the status code slot, and the three strings are null because no response
        // arrived.
        callback(Outcome(resultCode), -1, null, null, null)
    }
}
