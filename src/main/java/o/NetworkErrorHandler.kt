/*
 * Turns an exception left uncaught by a coroutine into a failed result for the version check's
 * callback. SSL errors become FailCertificate, NetworkErrorException FailNoNetwork, socket
 * timeouts FailConnect and anything else FailUnknown, each paired with ResultCode.Fail.
 */
package o

import kotlin.Unit
import android.accounts.NetworkErrorException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NetworkErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val callback: (HybridResult, ResultCode) -> Unit) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Subclasses match their parent's branch, so an SSLHandshakeException, being an
        // SSLException, yields FailCertificate.
        when (exception) {
            is SSLException -> {
                callback(HybridResult(ResultStatus.FailCertificate), ResultCode.Fail)
            }
            is NetworkErrorException -> {
                callback(HybridResult(ResultStatus.FailNoNetwork), ResultCode.Fail)
            }
            is SocketTimeoutException -> {
                callback(HybridResult(ResultStatus.FailConnect), ResultCode.Fail)
            }
            else -> {
                callback(HybridResult(ResultStatus.FailUnknown), ResultCode.Fail)
            }
        }
    }
}
