/*
 * Starts an update. It hides the web layout, shows the update layout and starts the progress bar
 * animator from MainActivity.IconCompatParcelizer with 0, 70 and 10000L. It then asks
 * NaccacheSternEngine to update with the version details. When that completes,
 * MainActivityUpdateCallback, built with fileName, runs the bar from 70 to 100, and its listener
 * restores the web layout. It touches views, so it must run on the main thread.
 */
package tw.gov.belviria.mpost.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import o.NaccacheSternEngine
import tw.gov.belviria.mpost.R

class MainActivityUpdateTask
internal constructor(
    private val activity: MainActivity,
    private val versionCode: String,
    private val versionName: String,
    private val packageName: String,
    private val fileName: String) {

    suspend fun run() {
        val webView: FrameLayout = activity.findViewById(R.id.layoutWeb)
        webView.visibility = View.GONE
        val progressBar = activity.findViewById<View>(R.id.layoutUpdate)
        progressBar.visibility = View.VISIBLE

        val progressBar2 = activity.findViewById<ProgressBar>(R.id.progressBar)
        val progressAnimator = MainActivity.IconCompatParcelizer(activity, progressBar2, 0, 70, 10000L)
        progressAnimator.start()

        NaccacheSternEngine.getInstance(activity).update(
            versionCode,
            versionName,
            packageName,
            MainActivityUpdateCallback(activity, fileName)
        )
    }
}
