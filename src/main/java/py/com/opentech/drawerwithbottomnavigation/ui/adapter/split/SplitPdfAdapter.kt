/*
 * Shows split-file entries, each with its name, a shortened page list and a clear button. Lists
 * come in through submitList, which copies them. The base class then diffs each copy against the
 * shown list with SplitDiffCallback on one background thread. A tap on an item's clear button goes
 * back to the caller as an adapter position through the click listener.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter.split

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemListSplitSelectBinding
import py.com.opentech.drawerwithbottomnavigation.model.SplitFileData
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.utils.diffcallback.SplitDiffCallback
import java.util.concurrent.Executors

class SplitPdfAdapter(
    val context: Context,
    private val clickListener: RecycleViewOnClickListener,
) : ListAdapter<SplitFileData, SplitPdfAdapter.ItemViewHolder>(
    AsyncDifferConfig.Builder(SplitDiffCallback)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
) {
    /**
     * Passes a fresh copy, with null turned into an empty list, because the base class skips
     * diffing when handed the list instance it already holds, so in-place edits would not show.
     */
    override fun submitList(list: MutableList<SplitFileData>?) {
        super.submitList(ArrayList(list ?: listOf()))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemListSplitSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemViewHolder(val binding: ItemListSplitSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: SplitFileData) {
            binding.nameSplitSelect.text = data.fileName
            val strBuilder = StringBuilder()
            var i = 0
            // Writes at most the first seven page entries, each followed by a space; with pages 1
            // to 9 the text becomes "1 2 3 4 5 6 7  ...".
            while (i < data.pageList.size && i < 7) {
                strBuilder.append(data.pageList[i]).append(" ")
                i++
            }
            if (data.pageList.size > 7) {
                strBuilder.append(" ...")
            }
            binding.pageList.text = strBuilder.toString()
            binding.clearSplit.setOnClickListener {
                clickListener.onItemClick(adapterPosition)
            }
        }
    }
}
