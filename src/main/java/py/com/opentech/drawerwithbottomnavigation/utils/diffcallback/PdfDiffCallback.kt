package py.com.opentech.drawerwithbottomnavigation.utils.diffcallback

import androidx.recyclerview.widget.DiffUtil
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel

/**
 * A row is the same file when its path is; its content is unchanged while name, size, date and
 * marks are.
 */
object PdfDiffCallback : DiffUtil.ItemCallback<PdfModel>() {
    override fun areItemsTheSame(oldItem: PdfModel, newItem: PdfModel): Boolean =
        oldItem.path == newItem.path

    override fun areContentsTheSame(oldItem: PdfModel, newItem: PdfModel): Boolean =
        oldItem.name == newItem.name && oldItem.size == newItem.size &&
            oldItem.lastModified == newItem.lastModified && oldItem.isBookmark == newItem.isBookmark &&
            oldItem.isCheck == newItem.isCheck
}
