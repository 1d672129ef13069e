package o

import android.util.Log
import core.CoreSdk

class LoggerHolder {
    companion object Logger {
        /**
         * The default level comes from CoreSdk, and nothing is logged while CoreSdk's debug flag is
         * off. A non-empty className is put before the message.
         */
        fun log(
            string: String,
            logLevel: LogLevel = CoreSdk.FACTORY.get().logLevel,
            className: String? = null
        ) {
            if (!CoreSdk.FACTORY.get().isDebug) return
            var theString = string
            if (!className.isNullOrEmpty()) theString = "className: $className: $string"
            when (logLevel) {
                LogLevel.DEBUG -> Log.d("MTKLibraryCoreSDK", theString)
                LogLevel.INFO -> Log.i("MTKLibraryCoreSDK", theString)
                LogLevel.WARN -> Log.w("MTKLibraryCoreSDK", theString)
                LogLevel.ERROR -> Log.e("MTKLibraryCoreSDK", theString)
                else -> {
                }
            }
        }
    }
}
