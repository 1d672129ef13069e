package o

import android.util.Log

class LoggerHolder {
    companion object Logger {
        /**
         * The default level comes from SdkConfig, and nothing is logged while SdkConfig disables
         * logging. A non-empty className is put before the message.
         */
        fun log(
            string: String,
            logLevel: LogLevel = SdkConfig.getInstance().logLevel(),
            className: String? = null
        ) {
            if (!SdkConfig.getInstance().isLogEnabled()) return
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
