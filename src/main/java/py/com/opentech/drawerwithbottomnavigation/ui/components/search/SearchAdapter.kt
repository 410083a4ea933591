/*
 * Shows a searchable list of PdfModel files, computing list diffs with PdfDiffCallback on its own
 * background thread. Each row is an ItemViewHolder showing an icon chosen from the path suffix,
 * the name, size and date, and a reading-progress label and bar. Clicks on the row and on its more
 * button go to the listener with the holder's current adapter position. submitList copies the
 * incoming list before handing it to the differ.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.ui.components.home.ItemViewHolder
import py.com.opentech.drawerwithbottomnavigation.utils.Utils
import py.com.opentech.drawerwithbottomnavigation.utils.diffcallback.PdfDiffCallback

class SearchAdapter(val context: Context,
                    private val clickListener: RecycleViewOnClickListener
) : ListAdapter<PdfModel, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(PdfDiffCallback)
    .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_list_home, parent, false)
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ItemViewHolder ->{
                val pdfModel = getItem(position)
                when {
                    // The suffix checks are case-sensitive, so "FILE.PPTX" or a null path falls
                    // through to the PDF icon.
                    pdfModel.path?.endsWith(".pptx") == true || pdfModel.path?.endsWith(".ppt") == true -> holder.image.setImageResource(
                        R.drawable.ic_ppt_item)
                    pdfModel.path?.endsWith(".doc") == true || pdfModel.path?.endsWith(".docx") == true -> holder.image.setImageResource(
                        R.drawable.ic_doc_item)
                    pdfModel.path?.endsWith(".xlsx") == true || pdfModel.path?.endsWith(".xls") == true -> holder.image.setImageResource(
                        R.drawable.ic_excel_item)
                    else -> holder.image.setImageResource(R.drawable.ic_main_pdf_item)
                }
                holder.name.text = pdfModel.name
                // Throws if size is null.
                holder.size.text = Utils.convertToStringRepresentation(pdfModel.size!!)
                holder.date.text = pdfModel.date

                val totalPage = pdfModel.totalPage
                val currentPage = pdfModel.currentPage

                // A null page value, or a total of zero, shows "New" and also prevents the
                // division below from dividing by zero.
                if (currentPage == null || totalPage == null || totalPage == 0) {
                    holder.viewPercent.minProgress = 0
                    holder.viewPercent.trackColor = ContextCompat.getColor(context, R.color.colorBgpercent)
                    holder.textPercent.setTextColor(ContextCompat.getColor(context, R.color.color50percent))
                    holder.textPercent.text = "New"
                }else{
                    // currentPage counts from zero, so currentPage 4 of totalPage 10 gives
                    // (5*100)/10 = 50, shown as "50%", and currentPage 9 of 10 gives 100, shown as
                    // "Complete"; integer division truncates, so page 0 of 3 gives 33.
                    val progress = ((currentPage + 1) * 100) / totalPage
                    if (progress == 100) {
                        holder.viewPercent.minProgress = 100
                        holder.viewPercent.trackColor = ContextCompat.getColor(context, R.color.color100percent)
                        holder.textPercent.setTextColor(ContextCompat.getColor(context, R.color.color100percent))
                        holder.textPercent.text = "Complete"
                    }else{
                        holder.viewPercent.minProgress = progress
                        holder.viewPercent.trackColor = ContextCompat.getColor(context, R.color.color50percent)
                        holder.textPercent.setTextColor(ContextCompat.getColor(context, R.color.color50percent))
                        holder.textPercent.text = progress.toString() + "%"
                    }
                }
                // Reads the position when the click happens, not when the row was bound, so the
                // listener gets the row's position after any moves.
                holder.itemView.setOnClickListener { clickListener.onItemClick(holder.adapterPosition) }
                holder.more.setOnClickListener { clickListener.onMoreClick(holder.adapterPosition, it) }
            }
        }
    }

    override fun submitList(list: MutableList<PdfModel>?) {
        // The list is copied into a new ArrayList because the differ ignores a list it already
        // holds, and later edits to the caller's list would not be diffed; a null list becomes an
        // empty list, which clears the rows.
        super.submitList(ArrayList<PdfModel>(list ?: emptyList()))
    }
}
