package tw.gov.belviria.mpost.ui

import android.util.Log
import android.webkit.WebView
import tw.gov.belviria.mpost.R

/**
 * Load the URL to the Android WebView UI element
 */
class MainActivityUrlLoader(private val activity: MainActivity) : Function1<String, Unit> {
    override fun invoke(url: String): Unit {
        Log.d(MainActivity.addContentView(), "URL:$url")
        // Looks up the WebView on every call, so it must exist in the current layout.
        activity.findViewById<WebView>(R.id.webView).loadUrl(url)
        return Unit
    }
}
