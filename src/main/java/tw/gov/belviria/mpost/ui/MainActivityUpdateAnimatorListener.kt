package tw.gov.belviria.mpost.ui

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import o.AppVersion
import o.NaccacheSternEngine
import tw.gov.belviria.mpost.R

/**
 * Shows the web layout again once the update progress animation has ended.
 * @param activity the MainActivity
 * @param url the value stored in the app state and passed on to the update service
 */
class MainActivityUpdateAnimatorListener(private val activity: MainActivity,
    private val url: String) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {
    }

    /**
     * Swaps the update layout back to the web layout, the reverse of what
     * MainActivityUpdateTask.run does.
     */
    override fun onAnimationEnd(animation: Animator?) {
        val webView: FrameLayout = activity.findViewById(R.id.layoutWeb)
        webView.visibility = View.VISIBLE
        val progressBar = activity.findViewById<View>(R.id.layoutUpdate)
        progressBar.visibility = View.GONE

        // The url is stored in the app state before the update is requested.
        AppVersion.set(url)

        NaccacheSternEngine.getInstance(activity).setUpdateVersion(url)
        MainActivity.RemoteActionCompatParcelizer(activity)
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
}
