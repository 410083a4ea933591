/*
 * Drives the gallery picker of image-to-PDF: setData fills the grid, taps go to
 * OnFileItemClickListener as adapter positions, and revertData toggles a position in selectedList.
 * Because selectedList keeps pick order, a position's index in it is its pick rank. A photo taken
 * with the camera is inserted by addToFirstPosition, which shifts every stored position up by one.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter.image2pdf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemImageSelectorBinding
import py.com.opentech.drawerwithbottomnavigation.model.ImageData
import py.com.opentech.drawerwithbottomnavigation.utils.callback.OnFileItemClickListener

/**
 * The gallery grid: position 0 is the camera cell, the others are images. selectedList holds the
 * selected positions in the order they were picked.
 */
class ImageListSelectAdapter(private val listener: OnFileItemClickListener) :
    RecyclerView.Adapter<ImageListSelectAdapter.ImageViewHolder>() {

    private val listData = ArrayList<ImageData>()
    /**
     * Adapter positions, not ImageData objects, in the order they were picked; numberSelectedFile
     * is its size.
     */
    val selectedList = ArrayList<Int>()

    val numberSelectedFile: Int
        get() = selectedList.size

    /** Copies the list; the selection is kept. */
    fun setData(list: List<ImageData>) {
        // Selected positions are left as they were.
        listData.clear()
        listData.addAll(list)
        notifyDataSetChanged()
    }

    /** Selects the position, or unselects it when it is already selected. */
    fun revertData(position: Int) {
        // On this ArrayList<Int>, remove drops the value, not the item at that index. Example:
        // with [2, 5], toggling 2 gives [5], then toggling 7 gives [5, 7], so later picks stay at
        // the end.
        if (selectedList.contains(position)) {
            selectedList.remove(position)
        } else {
            selectedList.add(position)
        }
        notifyItemChanged(position)
    }

    /**
     * Puts a new photo right after the camera cell and selects it; the selected positions after
     * it move up by one.
     */
    fun addToFirstPosition(imageData: ImageData) {
        // An empty list first gets a pathless entry for the camera cell so index 1 is valid.
        if (listData.size == 0) {
            listData.add(ImageData())
        }
        listData.add(1, imageData)
        // Example: [3, 1] becomes [4, 2], then the new photo is appended as [4, 2, 1], picked
        // last.
        for (i in selectedList.indices) {
            selectedList[i] = selectedList[i] + 1
        }
        selectedList.add(1)
        // A full refresh, since every item from index 1 on has moved.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(ItemImageSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ImageViewHolder(private val binding: ItemImageSelectorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Position 0 is always drawn as the camera cell, whatever listData[0] holds.
            if (position == 0) {
                binding.itemCameraView.visibility = View.VISIBLE
                binding.itemImageView.visibility = View.GONE
                binding.borderSelected.visibility = View.GONE
                binding.itemOrderTv.visibility = View.GONE
            } else {
                val selected = selectedList.contains(position)
                binding.itemCameraView.visibility = View.GONE
                binding.itemImageView.visibility = View.VISIBLE
                Glide.with(binding.itemImageView).load(listData[position].mImagePath).into(binding.itemImageView)
                // The border and the badge color both follow whether the position is in
                // selectedList.
                binding.borderSelected.visibility = if (selected) View.VISIBLE else View.GONE
                binding.itemOrderTv.visibility = View.VISIBLE
                binding.itemOrderTv.setImageResource(
                    if (selected) R.drawable.bg_select_image_item_red else R.drawable.bg_select_image_item_gray
                )
            }
            // The camera cell's position 0 is reported too; telling it apart is left to the
            // listener.
            binding.root.setOnClickListener { listener.onClickItem(adapterPosition) }
        }
    }
}
