/*
 * Shows a list of FileData entries in a RecyclerView, where each row is either a folder view or a
 * file view from the same item_browser layout. setData replaces the whole backing list and redraws
 * every row. onBindViewHolder hands the row to ItemViewHolder.bind and forwards taps to the
 * ItemOnClickListener by position. bind picks the sub-layout from fileType and sets the visibility
 * of both, so a recycled holder never keeps showing the other one.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter

import android.annotation.SuppressLint
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.FileData
import py.com.opentech.drawerwithbottomnavigation.utils.Utils
import java.util.Date

class BrowserAdapter(private val clickListener: ItemOnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Owned by the adapter and changed only by setData; bind reads rows from it by position.
     */
    private var listFile: ArrayList<FileData> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<FileData>) {
        // Clearing first and then copying the elements means the adapter keeps no reference to the
        // caller's list, so later changes to that list show only after another setData call.
        listFile.clear()
        listFile.addAll(list)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_browser, parent, false)
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(position)

            // The listener captures the position of this bind; it is replaced each time the holder
            // is bound again.
            holder.itemView.setOnClickListener {
                clickListener.onItemTypeClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return listFile.size
    }


    @SuppressLint("SimpleDateFormat")
    private fun fromTimeUnixToDateTimeString(timeUnix: Long): String {
        // Zero means no time is known, and it is shown as empty text.
        if (timeUnix == 0L) return ""

        // timeUnix is in seconds
        val date = Date(timeUnix * 1000)
        // Example: 86400 seconds becomes 86400000 ms, which is "02/01/1970 • 00:00:00" in UTC; the
        // device time zone shifts the shown value.
        return DateFormat.format("dd/MM/yyyy • HH:mm:ss", date).toString()
    }

    /**
     * Declared inner so bind can read the adapter's listFile. All views are looked up once, when
     * the holder is created.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * Views of the folder sub-layout.
         */
        val layoutFolder: LinearLayoutCompat = itemView.findViewById(R.id.layout_folder_file)
        val nameFolder: AppCompatTextView = itemView.findViewById(R.id.name_browser)
        val numberChildFolder: AppCompatTextView = itemView.findViewById(R.id.number_child_browser)

        /**
         * Views of the file sub-layout.
         */
        val layoutFile: ConstraintLayout = itemView.findViewById(R.id.layout_file_browser)
        val imageFile: AppCompatImageView = itemView.findViewById(R.id.img_file_browser)
        val nameFile: AppCompatTextView = itemView.findViewById(R.id.name_file_browser)
        val dateFile: AppCompatTextView = itemView.findViewById(R.id.date_file_browser)
        val sizeFile: AppCompatTextView = itemView.findViewById(R.id.size_file_browser)

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val item = listFile[position]

            // "__directory" marks folder entries; any other fileType is drawn as a file.
            if (item.fileType == "__directory") {
                nameFolder.text = item.displayName
                // For example, numberChild 3 shows "3 file found".
                numberChildFolder.text = "${item.numberChild} file found"

                layoutFolder.visibility = View.VISIBLE
                layoutFile.visibility = View.GONE

            } else {
                // Only these four exact types set an icon. Any other type keeps whatever drawable
                // the image view already had.
                when (item.fileType) {
                    "pdf" -> {
                        imageFile.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_main_pdf_item))
                    }
                    "doc" -> {
                        imageFile.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_doc_item))
                    }
                    "xls" -> {
                        imageFile.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_excel_item))
                    }
                    "pptx" -> {
                        imageFile.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_ppt_item))
                    }
                }

                layoutFolder.visibility = View.GONE
                layoutFile.visibility = View.VISIBLE

                nameFile.text = item.displayName
                dateFile.text = fromTimeUnixToDateTimeString(item.timeAdded)
                // Byte formatting is delegated to Utils.
                sizeFile.text = Utils.convertToStringRepresentation(item.size)
            }


        }
    }
}
