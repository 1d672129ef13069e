package tw.gov.belviria.mpost.ui

import android.animation.Animator
import android.util.Log
import android.widget.ProgressBar
import tw.gov.belviria.mpost.R

/**
 * Handle the update callback
 * @param activity the MainActivity
 * @param url the value handed to the listener once the progress animation ends
 */
class MainActivityUpdateCallback(private val activity: MainActivity,
    private val url: String) : UpdateCallback {

    override fun onSuccess() {
        val progressBar = activity.findViewById<ProgressBar>(R.id.progressBar)
        // Picks up at 70, where the download animation stops, and reaches 100 over 1500 ms.
        val animation = MainActivity.createProgressAnimator(activity, progressBar, 70, 100, 1500L)
        animation.addListener(MainActivityUpdateAnimatorListener(activity, url))
        animation.start()
    }

    override fun onError(code: Int, errorMessage: String) {
        Log.i(MainActivity.TAG, "updatePartialUpdate:code:$code,message$errorMessage")

        // On error no second animation starts, so the update layout stays shown.
        MainActivity.showError(activity, code)
    }
}
