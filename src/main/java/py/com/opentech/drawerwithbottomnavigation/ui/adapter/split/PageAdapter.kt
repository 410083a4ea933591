/*
 * Shows selectable page thumbnails for a PDF, drawing each one with the PdfRenderer passed in. The
 * page rendered for a row is the page whose index equals the row's position, so listNumber must
 * line up one-to-one with the renderer's pages, and its size sets the row count. Selection styling
 * comes from each model's isSelected flag. Taps only report the row position to the click
 * listener, which is left to change the models and refresh the adapter.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter.split

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemSelectPageViewBinding
import py.com.opentech.drawerwithbottomnavigation.model.PageSplitModel
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener

class PageAdapter(
    val context: Context,
    private val listNumber: List<PageSplitModel>,
    private val renderer: PdfRenderer,
    private val clickListener: RecycleViewOnClickListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemSelectPageViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(listNumber[position], context, renderer, position)
        }
    }

    override fun getItemCount(): Int {
        return listNumber.size
    }

    /**
     * This bitmap is shared by every holder and replaced on each bind, so Glide is handed
     * whichever bitmap was created during that bind.
     */
    private lateinit var bitmap: Bitmap

    inner class ItemViewHolder(
        val binding: ItemSelectPageViewBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PageSplitModel, context: Context, renderer: PdfRenderer, position: Int) {
            binding.itemNameView.text = data.name

            if (data.isSelected) {
                binding.itemSelectedView.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_select_image_item_red)
                binding.itemSelectedLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_item_page_split_corner_red)
            } else {
                binding.itemSelectedView.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_select_image_item_gray)
                binding.itemSelectedLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_item_page_split_corner_gray)
            }

            // PdfRenderer allows only one open page at a time. The page opened here is therefore
            // closed at the end of bind, before another row can open its own.
            val page = renderer.openPage(position)

            // Thumbnails are half the page size, using integer division. For example, a 612 x 793
            // page gives a 306 x 396 bitmap.
            val width = page.width / 2
            val height = page.height / 2

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            Glide.with(context)
                .load(bitmap)
                .into(binding.imgPreviewPage)

            binding.root.setOnClickListener {
                clickListener.onItemClick(adapterPosition)
            }

            // close the page
            page.close()
        }
    }
}
