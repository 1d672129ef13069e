package o

import android.webkit.WebView

/**
 * MainActivity's WebView set-up (its `processWord`): scripts and storage on, remote debugging as
 * asked, and the app's mark added to the user agent.
 */
object WebViewSetup {
    @JvmStatic
    fun init(webView: WebView, debug: Boolean, userAgent: String) {
        WebView.setWebContentsDebuggingEnabled(debug)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.userAgentString = webView.settings.userAgentString + " " + userAgent
    }
}
