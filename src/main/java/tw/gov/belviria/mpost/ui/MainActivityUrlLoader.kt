package tw.gov.belviria.mpost.ui

import android.util.Log
import android.webkit.WebView
import o.BasicConstraints
import o.getNamedCurve
import tw.gov.belviria.mpost.R

/**
 * Load the URL to the Android WebView UI element
 */
class MainActivityUrlLoader(private val activity: MainActivity) : BasicConstraints<String, getNamedCurve> {
    override fun IconCompatParcelizer(url: String): getNamedCurve {
        Log.d(MainActivity.addContentView(), "URL:$url")
        // Looks up the WebView on every call, so it must exist in the current layout.
        activity.findViewById<WebView>(R.id.webView).loadUrl(url)
        return getNamedCurve.IconCompatParcelizer
    }
}
