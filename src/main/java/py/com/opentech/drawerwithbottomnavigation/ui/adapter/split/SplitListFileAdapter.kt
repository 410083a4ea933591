/*
 * Lists PDF files that can be picked for splitting, diffing each submitted list on a single
 * background thread with PdfDiffCallback. Each row hands its PdfModel to the binding's data
 * variable and fills the size label itself. Taps report the row's adapter position at tap time to
 * the click listener.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter.split

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemListSplitBinding
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.utils.Utils
import py.com.opentech.drawerwithbottomnavigation.utils.diffcallback.PdfDiffCallback

class SplitListFileAdapter(
    val context: Context,
    val clickListener: RecycleViewOnClickListener
) : ListAdapter<PdfModel, SplitListFileAdapter.ItemViewHolder>(
    AsyncDifferConfig.Builder(PdfDiffCallback)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {
    override fun submitList(list: MutableList<PdfModel>?) {
        // A fresh copy is made each time so that ListAdapter always diffs, even when the caller
        // resubmits the same mutable list after changing it. A null list becomes an empty one.
        super.submitList(ArrayList(list ?: listOf()))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemListSplitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemViewHolder(
        val binding: ItemListSplitBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PdfModel) {
            binding.apply {
                this.data = data
                // The size is formatted through Utils here. A null size sets null text, which a
                // TextView shows as empty.
                this.sizeSplit.text = data.size?.let { Utils.convertToStringRepresentation(it) }
            }

            binding.root.setOnClickListener {
                clickListener.onItemClick(adapterPosition)
            }
        }
    }
}
