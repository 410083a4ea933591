package py.com.opentech.drawerwithbottomnavigation.ui.adapter.image2pdf

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A GridLayoutManager that logs, instead of crashing on, the inconsistency RecyclerView reports
 * when the list changes under a running drag or animation.
 */
class NqGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("NqGridLayoutManager", "onLayoutChildren", e)
        }
    }
}
