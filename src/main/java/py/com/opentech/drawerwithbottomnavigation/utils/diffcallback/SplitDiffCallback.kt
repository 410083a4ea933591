package py.com.opentech.drawerwithbottomnavigation.utils.diffcallback

import androidx.recyclerview.widget.DiffUtil
import py.com.opentech.drawerwithbottomnavigation.model.SplitFileData

/**
 * Each output entry is its own object; its row changes when its name or pages do.
 */
object SplitDiffCallback : DiffUtil.ItemCallback<SplitFileData>() {
    override fun areItemsTheSame(oldItem: SplitFileData, newItem: SplitFileData): Boolean =
        oldItem === newItem

    override fun areContentsTheSame(oldItem: SplitFileData, newItem: SplitFileData): Boolean =
        oldItem.fileName == newItem.fileName && oldItem.pageList == newItem.pageList
}
