/*
 * Lists the files produced by a split, one row per SplitFileData from a fixed list, showing each
 * file's name and a shortened list of its pages. Rows are set up for opening rather than removal,
 * and a tap reports the row position to the click listener.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter.split

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemListSplitSelectBinding
import py.com.opentech.drawerwithbottomnavigation.model.SplitFileData
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener

class SplitDoneAdapter(
    val context: Context,
    private val list: List<SplitFileData>,
    private val clickListener: RecycleViewOnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemListSplitSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ItemViewHolder(
        val binding: ItemListSplitSelectBinding
    ) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: SplitFileData) {
            binding.nameSplitSelect.text = data.fileName
            // These visibilities are set on every bind rather than relying on the layout's
            // defaults.
            binding.clearSplit.visibility = View.GONE
            binding.tvOpenItemSplitDone.visibility = View.VISIBLE

            val builder = StringBuilder()
            // At most the first seven entries are written, each followed by a space, and " ..." is
            // appended when there are more. Nine pages 1 to 9 therefore read "1 2 3 4 5 6 7  ...",
            // with two spaces before the dots.
            for (i in data.pageList.indices) {
                if (i < 7) {
                    builder.append(data.pageList[i]).append(" ")
                }
            }
            if (data.pageList.size > 7) builder.append(" ...")
            binding.pageList.text = builder.toString()

            binding.root.setOnClickListener {
                clickListener.onItemClick(adapterPosition)
            }
        }
    }
}
