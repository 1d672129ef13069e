package o

import android.webkit.WebView

/**
 * Sets up a page's WebView (MainActivity's `processWord`, WebViewFragment's `WebTracker`): scripts
 * and storage on, remote debugging as asked, and the app's mark added to the user agent.
 */
object WebTracker {
    @JvmStatic
    fun trackPage(webView: WebView, debug: Boolean, userAgent: String) {
        WebView.setWebContentsDebuggingEnabled(debug)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.userAgentString = webView.settings.userAgentString + " " + userAgent
    }
}
