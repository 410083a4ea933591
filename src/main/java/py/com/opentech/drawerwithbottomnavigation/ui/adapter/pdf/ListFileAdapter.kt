/*
 * Shows a list of PDF entries. Each row has a name, a formatted size, a date, a bookmark heart and
 * a reading-progress indicator. Lists arrive through submitList, are copied, and are diffed off
 * the main thread against PdfDiffCallback before ItemViewHolder.bind fills each visible row. Row
 * taps and bookmark taps go to the supplied RecycleViewOnClickListener with the row's adapter
 * position at tap time, so the caller must map that position back into the list it last submitted.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter.pdf

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemListPdfInViewScreenBinding
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.utils.Utils
import py.com.opentech.drawerwithbottomnavigation.utils.diffcallback.PdfDiffCallback

@SuppressLint("SetTextI18n")
class ListFileAdapter(
    val context: Activity,
    val clickListener: RecycleViewOnClickListener
): ListAdapter<PdfModel, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(PdfDiffCallback)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
        ) {

    override fun submitList(list: MutableList<PdfModel>?) {
        // Copying into a fresh ArrayList means ListAdapter never receives the same instance twice,
        // which it would otherwise ignore without diffing. A null argument becomes an empty list.
        super.submitList(ArrayList(list ?: listOf()))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemListPdfInViewScreenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = getItem(holder.adapterPosition)
            holder.bind(item)
        }
    }

    inner class ItemViewHolder(
        val binding: ItemListPdfInViewScreenBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PdfModel) {
            binding.let { view ->
                view.name.text = data.name
                view.size.text = data.size?.let { Utils.convertToStringRepresentation(it) }
                view.date.text = data.date

                // Comparing with true treats a null isBookmark the same as not bookmarked.
                if (data.isBookmark == true) {
                    view.heart.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_heart_full)
                    )
                } else {
                    view.heart.setImageDrawable(ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_heart_empty
                    ))
                }

                val totalPage = data.totalPage
                val currentPage = data.currentPage

                // Missing page counts or a zero total show the "New" state, and the zero check
                // also keeps the division below from dividing by zero.
                if (currentPage == null || totalPage == null || totalPage == 0) {
                    view.viewPercent.minProgress = 0
                    view.viewPercent.trackColor =
                        ContextCompat.getColor(context, R.color.colorBgpercent)
                    view.tvPercent.setTextColor(ContextCompat.getColor(context, R.color.color50percent))
                    view.tvPercent.text = "New"

                } else {
                    // Adding one treats currentPage as zero-based, and the division is integer
                    // division. Index 4 of 10 gives 5 * 100 / 10 = 50, index 0 of 3 gives 100 / 3
                    // = 33, and index 9 of 10 gives exactly 100, which selects "Complete".
                    val percent = ((currentPage + 1) * 100 / totalPage)

                    if (percent == 100) {
                        view.viewPercent.minProgress = 100
                        view.viewPercent.trackColor =
                            ContextCompat.getColor(context, R.color.color100percent)
                        view.tvPercent.setTextColor(ContextCompat.getColor(context, R.color.color100percent))
                        view.tvPercent.text = "Complete"
                    } else {
                        view.viewPercent.minProgress = percent
                        view.viewPercent.trackColor =
                            ContextCompat.getColor(context, R.color.color50percent)
                        view.tvPercent.setTextColor(ContextCompat.getColor(context, R.color.color50percent))
                        view.tvPercent.text = "${percent}%"
                    }
                }

                // adapterPosition is read when the tap happens, not when the row is bound, so it
                // reflects moves made after binding.
                view.root.setOnClickListener {
                    clickListener.onItemClick(adapterPosition)
                }

                view.bookmark.setOnClickListener {
                    clickListener.onBookmarkClick(adapterPosition)
                }
            }
        }
    }


}
