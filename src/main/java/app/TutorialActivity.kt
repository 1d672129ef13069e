/*
 * Shows a tutorial for the TutorialType carried in the launching intent, as pages in a ViewPager2
 * that moves only when the next button is tapped, because swiping is disabled. onCreate inflates
 * the layout and initViews reads the type. setupButtons then records pageCount and chooses whether
 * the next or the done button is visible, and setupPages attaches the adapter. Afterwards onClick
 * compares pageCount with the pager's current item to either advance or finish. Every view lookup
 * goes through findCachedViewById, which fills the views map the first time each id is found.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import o.BaseActivity
import tw.gov.belviria.mpost.R

class TutorialActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays null unless the intent carries a TutorialType, in which case setupButtons fills it in;
     * while it is null or zero, onClick ignores taps on the next button.
     */
    private var pageCount: Int? = null
    /**
     * Keyed by view id; only views that were actually found are stored here.
     */
    val views = mutableMapOf<Int, View>()

    companion object {
        // The "TUTORIAL_TYPE" key must match the one read in initViews; the type travels as a
        // Serializable extra.
        fun createIntent(context: Context, tutorialType: TutorialType): Intent =
            Intent(context, TutorialActivity::class.java)
                .putExtra("TUTORIAL_TYPE", tutorialType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        initViews()
    }

    private fun initViews() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.tutorial_status_bar)

        // From API 33 the typed overload is used; on older versions a safe cast is used instead,
        // so a missing or mismatched extra yields null rather than an exception.
        val tutorialType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("TUTORIAL_TYPE", TutorialType::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getSerializableExtra("TUTORIAL_TYPE") as? TutorialType
            }

        (findCachedViewById(R.id.tutorial_done) as TextView).setOnClickListener(this)
        tutorialType?.let {
            (findCachedViewById(R.id.tutorial_next) as TextView).setOnClickListener(this)
            setupButtons(it)
            setupPages(it)
        } ?: run {
            // Without a tutorial type only the done button is offered
            (findCachedViewById(R.id.tutorial_done) as TextView).visibility = View.VISIBLE
            (findCachedViewById(R.id.tutorial_done) as TextView).setText(getString(R.string.tutorial_done))
        }
    }

    private fun setupButtons(it: TutorialType) {
        pageCount = it.pageCount()
        // With two or more pages only the next button starts visible; with zero or one page only
        // done shows, so the tutorial can be closed at once.
        pageCount?.let { step ->
            if (step >= 2) {
                (findCachedViewById(R.id.tutorial_next) as TextView).visibility = View.VISIBLE
                (findCachedViewById(R.id.tutorial_done) as TextView).visibility = View.GONE
                (findCachedViewById(R.id.tutorial_next) as TextView).setText(getString(R.string.tutorial_next))
            } else {
                (findCachedViewById(R.id.tutorial_next) as TextView).visibility = View.GONE
                (findCachedViewById(R.id.tutorial_done) as TextView).visibility = View.VISIBLE
                (findCachedViewById(R.id.tutorial_done) as TextView).setText(getString(R.string.tutorial_done))
            }
        }
    }

    private fun setupPages(it: TutorialType) {
        val stepCount = TutorialType.pagesOf(it)
        // An empty page list leaves the pager without an adapter, while the buttons keep whatever
        // setupButtons chose.
        if (stepCount.isNotEmpty()) {
            setupPager(TutorialPagerAdapter(this, titleFor(it), stepCount))
        }
    }

    private fun titleFor(tutorialType: TutorialType): String = when (tutorialType) {
        TutorialType.AppGuide -> getString(R.string.tutorial_title_app_guide)
        TutorialType.NoCardStep -> getString(R.string.tutorial_title_no_card)
        TutorialType.WidgetStep -> getString(R.string.tutorial_title_widget)
    }

    private fun setupPager(adapter: TutorialPagerAdapter) {
        (findCachedViewById(R.id.tutorial_pager) as ViewPager2).setUserInputEnabled(false)
        (findCachedViewById(R.id.tutorial_pager) as ViewPager2).setAdapter(adapter)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tutorial_done -> finish()
            // For example, with pageCount 3 on item 0, the check 2 == 1 fails and the pager moves
            // to item 1; on item 1, 2 == 2 holds, so the buttons swap as the last page comes up.
            R.id.tutorial_next -> {
                if (pageCount == null || pageCount == 0) return
                // Moving onto the last page swaps the next button for the done button
                if (pageCount!! - 1 == (findCachedViewById(R.id.tutorial_pager) as ViewPager2).currentItem + 1) {
                    (findCachedViewById(R.id.tutorial_next) as TextView).visibility = View.GONE
                    (findCachedViewById(R.id.tutorial_done) as TextView).visibility = View.VISIBLE
                    (findCachedViewById(R.id.tutorial_done) as TextView).setText(getString(R.string.tutorial_done))
                    (findCachedViewById(R.id.tutorial_pager) as ViewPager2).setCurrentItem(pageCount as Int, false)
                } else {
                    (findCachedViewById(R.id.tutorial_pager) as ViewPager2).setCurrentItem(
                        (findCachedViewById(R.id.tutorial_pager) as ViewPager2).currentItem + 1,
                        false,
                    )
                }
            }
        }
    }

    // The back key is swallowed so the tutorial can only be left through its buttons
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun findCachedViewById(i: Int): View? {
        // A lookup that returns null is not cached, so that id is searched for again on the next
        // call.
        return views[i] ?: findViewById<View?>(i)?.also { views[i] = it }
    }
}
