/*
 * Backs the arrange step of image-to-PDF, binding each image through item_image_view. A drag
 * reported through itemTouchListener reorders the list and writes it back to
 * ImageToPdfViewModel.listImage. Crop, delete and add taps go to the ConvertImageListener with the
 * image's current position. Moves change the list passed to setImageData in place.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter.image2pdf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemImageViewBinding
import py.com.opentech.drawerwithbottomnavigation.model.ImageData
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfViewModel
import py.com.opentech.drawerwithbottomnavigation.utils.callback.ConvertImageListener
import py.com.opentech.drawerwithbottomnavigation.utils.callback.ImageToPdfTouchCallback
import java.util.Collections

/**
 * The images to convert, in page order, then one "add image" cell (an ImageData without a path,
 * which item_image_view shows as the add layout).
 */
class ImageAdapter(
    private val viewModel: ImageToPdfViewModel,
    private val listener: ConvertImageListener
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    /**
     * This is the caller's list itself, not a copy, so reorders made here show in the view model's
     * list.
     */
    private var images: ArrayList<ImageData> = ArrayList()

    /**
     * Moves an image within the list given by setImageData (the view model's own list), so the
     * new order is the page order; the add cell never moves.
     */
    val itemTouchListener = object : ImageToPdfTouchCallback.ItemTouchListener {
        override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
            // Positions are checked against the images only, so a drag onto or from the add cell
            // at images.size is refused.
            if (fromPosition !in images.indices || toPosition !in images.indices) {
                return false
            }
            // Adjacent swaps shift the items in between by one: moving 0 to 2 swaps (0,1) then
            // (1,2), so A,B,C becomes B,C,A.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(images, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(images, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
            // Setting the same list again still makes LiveData notify its observers of the new
            // order.
            viewModel.listImage.value = images
            return true
        }
    }

    fun setImageData(list: ArrayList<ImageData>?) {
        // A null list becomes empty, leaving only the add cell; no notify is sent here.
        images = list ?: ArrayList()
    }

    fun clearData() {
        images = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return images.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(ItemImageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Past the last image, a fresh ImageData with no path is bound, which shows as the add
        // cell.
        holder.bind(if (position < images.size) images[position] else ImageData())
    }

    inner class ImageViewHolder(private val binding: ItemImageViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(imageData: ImageData) {
            binding.imageData = imageData
            binding.executePendingBindings()
            binding.itemCropView.setOnClickListener {
                // adapterPosition is read at tap time, so it follows drags made since bind; the
                // indices check also turns away the add cell and NO_POSITION (-1).
                val position = adapterPosition
                if (position in images.indices) {
                    listener.onCropImage(position, images[position].mImagePath ?: "")
                }
            }
            binding.itemDeleteView.setOnClickListener {
                val position = adapterPosition
                if (position in images.indices) {
                    listener.onDeleteImage(position)
                }
            }
            binding.root.setOnClickListener {
                // Only the add cell, at index images.size, reacts to a tap on the whole item.
                if (adapterPosition == images.size) {
                    listener.onAddImage()
                }
            }
        }
    }
}
