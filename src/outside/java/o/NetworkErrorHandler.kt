package o

import android.accounts.NetworkErrorException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NetworkErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val callback: (Request, ResultCode) -> Unit) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is SSLException -> {
                callback(Request(ResultStatus.Success), ResultCode.Fail)
            }
            is NetworkErrorException -> {
                callback(Request(ResultStatus.FailNoNetwork), ResultCode.Fail)
            }
            is SocketTimeoutException -> {
                callback(Request(ResultStatus.FailConnect), ResultCode.Fail)
            }
            else -> {
                callback(Request(ResultStatus.FailUnknown), ResultCode.Fail)
            }
        }
    }
}
