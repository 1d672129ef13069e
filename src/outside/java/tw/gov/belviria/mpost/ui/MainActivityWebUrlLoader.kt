package tw.gov.belviria.mpost.ui

import android.util.Log
import android.webkit.WebView
import tw.gov.belviria.mpost.R

/**
 * Load the URL to the Android WebView UI element
 */
class MainActivityWebUrlLoader(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        Log.d(MainActivity.TAG, "URL:$url")
        // Same steps as MainActivityUrlLoader: log the URL, then load it in webView.
        activity.findViewById<WebView>(R.id.webView).loadUrl(url)
    }
}
