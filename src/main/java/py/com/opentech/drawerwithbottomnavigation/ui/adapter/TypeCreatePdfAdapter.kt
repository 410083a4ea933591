/*
 * Shows a single-selection list of creation types from parallel arrays of labels and drawable ids,
 * indexed by position. The selected row gets the primary colour and a highlighted background. A
 * tap only reports its position to the listener, so the highlight moves only when the caller
 * passes that position back to clickItem.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import py.com.opentech.drawerwithbottomnavigation.R

class TypeCreatePdfAdapter (
    private val typeList: Array<String>,
    private val imageList: IntArray,
    private var selectedPosition: Int ,
    private val clickListener: ItemOnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun getSelectedPosition():Int{
        return selectedPosition
    }
    /**
     * Rebinds the old and the new selection so both rows repaint. Choosing the already selected
     * position rebinds that one row twice with no change.
     */
    fun clickItem(position: Int){
        val prePosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(prePosition)
        notifyItemChanged(selectedPosition)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_type_pdf_create, parent, false)
        )



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemTypeViewHolder -> {
                holder.bind(position)
            }

        }
    }

    /**
     * The count comes from typeList alone, so imageList needs at least as many entries, or bind
     * throws.
     */
    override fun getItemCount(): Int {
        return typeList.size
    }

    inner class ItemTypeViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val name: TextView = item.findViewById(R.id.item_name_view_pdf_type)
        val image: ImageView = item.findViewById(R.id.item_image_view_pdf_type)

        fun bind(position: Int) {
            name.text = typeList[position]
            image.setImageDrawable(ContextCompat.getDrawable(itemView.context, imageList[position]))
            if (selectedPosition == position) {
                name.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                image.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_selected_item_pdf_type
                )
            } else {
                image.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_unselected_item_create_pdf
                )
                name.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            }
            // Reports the position captured at bind time, which each rebind refreshes.
            itemView.setOnClickListener {
                clickListener.onItemTypeClick(position)

            }
        }
    }
}
