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
        when (exception) {
            is SSLException -> {
                callback(HybridResult(SkeinEngine.FailCertificate), ResultCode.Fail)
            }
            is NetworkErrorException -> {
                callback(HybridResult(SkeinEngine.FailNoNetwork), ResultCode.Fail)
            }
            is SocketTimeoutException -> {
                callback(HybridResult(SkeinEngine.FailConnect), ResultCode.Fail)
            }
            else -> {
                callback(HybridResult(SkeinEngine.FailUnknown), ResultCode.Fail)
            }
        }
    }
}
