/*
 * Lists a fixed set of PdfModel items with a checkbox, using view binding for each row. The list
 * is given at construction and never changed by the adapter, so the item count stays constant.
 * Each bind shows the model's name, date and size, and sets the checkbox from isCheck. A tap only
 * reports the position to onItemClick. The box changes only after the listener updates the model
 * and the row is bound again.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemFileSelectBinding
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.utils.Utils

class MergePdfAdapter(val context: Context,
                      private val list: List<PdfModel>,
                      private val clickListener : RecycleViewOnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemViewHolder(ItemFileSelectBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class ItemViewHolder(val binding: ItemFileSelectBinding) : RecyclerView.ViewHolder(binding.root) {


        @SuppressLint("SetTextI18n")
        fun bind(data: PdfModel) {


            binding.name.text = data.name
            binding.date.text = data.date
            // When size is null, the text is set to null.
            binding.size.text = data.size?.let { Utils.convertToStringRepresentation(it) }
            // isCheck must be non-null, otherwise the !! throws during binding.
            binding.check.isChecked = data.isCheck!!

            itemView.setOnClickListener {
                // adapterPosition is read at click time rather than captured at bind time.
                clickListener.onItemClick(adapterPosition)
            }

        }
    }
}
