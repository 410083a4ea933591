/*
 * Row callbacks for HomeAdapter and MergePdfAdapter; the more and bookmark callbacks default to
 * doing nothing.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter

import android.view.View

interface RecycleViewOnClickListener {

    fun onItemClick(pos: Int)
    fun onMoreClick(pos: Int, v: View) {}
    fun onBookmarkClick(pos: Int) {}
}
