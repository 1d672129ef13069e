/*
 * Supplies a RecyclerView with tutorial pages. getItemCount sets the page count to the size of
 * pages. onCreateViewHolder inflates item_tutorial_page for each new holder, and onBindViewHolder
 * fills that holder for one position.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tw.gov.belviria.mpost.R

/**
 * One page per picture, each under the tutorial's title.
 */
class TutorialPagerAdapter(
    private val context: Context,
    private val title: String,
    private val pages: List<Int>,
) : RecyclerView.Adapter<TutorialPagerAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are looked up once for each inflated page, so binding only sets their
         * content; the casts throw if the layout lacks either id.
         */
        val title = view.findViewById<View>(R.id.tutorial_page_title) as TextView
        val image = view.findViewById<View>(R.id.tutorial_page_image) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.item_tutorial_page, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.title.text = title
        // pages holds drawable resource ids indexed by position; a three-page list, for example,
        // binds positions 0, 1 and 2.
        holder.image.setImageResource(pages[position])
    }

    override fun getItemCount(): Int = pages.size
}
