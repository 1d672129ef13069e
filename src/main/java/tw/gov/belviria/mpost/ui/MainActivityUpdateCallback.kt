package tw.gov.belviria.mpost.ui

import android.animation.Animator
import android.util.Log
import android.widget.ProgressBar
import o.UpdateProgressCallback
import tw.gov.belviria.mpost.R

/**
 * Handle the update callback
 * @param activity the MainActivity
 * @param url the value handed to the listener once the progress animation ends
 */
class MainActivityUpdateCallback(private val activity: MainActivity,
    private val url: String) : UpdateProgressCallback {

    override fun onProgress(contentLength: Long, downloadedLength: Long) {
    }

    override fun onComplete() {
        val progressBar = activity.findViewById<ProgressBar>(R.id.progressBar)
        // Picks up at 70, where the download animation stops, and reaches 100 over 1500 ms.
        val animation = MainActivity.IconCompatParcelizer(activity, progressBar, 70, 100, 1500L)
        animation.addListener(MainActivityUpdateAnimatorListener(activity, url))
        animation.start()
    }

    override fun onError(code: Int, errorMessage: String) {
        Log.i(MainActivity.addContentView(), "updatePartialUpdate:code:$code,message$errorMessage")

        // On error no second animation starts, so the update layout stays shown.
        MainActivity.write(activity, code)
    }
}
