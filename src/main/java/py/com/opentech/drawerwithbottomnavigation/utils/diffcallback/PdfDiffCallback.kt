package py.com.opentech.drawerwithbottomnavigation.utils.diffcallback

import androidx.recyclerview.widget.DiffUtil
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel

/** A row is the same file when its path is; its content is what the row shows. */
object PdfDiffCallback : DiffUtil.ItemCallback<PdfModel>() {
    override fun areItemsTheSame(oldItem: PdfModel, newItem: PdfModel): Boolean {
        return oldItem.path == newItem.path
    }

    override fun areContentsTheSame(oldItem: PdfModel, newItem: PdfModel): Boolean {
        return oldItem.name == newItem.name && oldItem.size == newItem.size &&
                oldItem.date == newItem.date && oldItem.currentPage == newItem.currentPage &&
                oldItem.totalPage == newItem.totalPage && oldItem.isBookmark == newItem.isBookmark
    }
}
