/*
 * Shows PdfModel items in a ListAdapter, whose diffing runs through PdfDiffCallback on a single
 * dedicated background thread. Creating the adapter starts loading interstitial and reward ads
 * through AdsUtils. Each row shows an icon chosen by file extension, the name, size and date, and
 * reading progress computed from currentPage and totalPage. A tap first passes through
 * AdsUtils.checkPurchase and then opens the item either directly, after a rewards dialog shown
 * once, or after an interstitial. The "isFirstOpenFile" and "time_show_popup" values stored with
 * Hawk are shared between taps.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.ui.components.home.ItemViewHolder
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.RewardsHomeDialog
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.Utils
import py.com.opentech.drawerwithbottomnavigation.utils.diffcallback.PdfDiffCallback
import java.util.concurrent.Executors

/**
 * One thread runs all diffs in order, off the main thread.
 */
class HomeAdapter(val context: Activity, val clickListener: RecycleViewOnClickListener) : ListAdapter<PdfModel, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(PdfDiffCallback)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {

    fun setShowAds(visibility: Boolean) {
    }

    /**
     * Ad loading starts as soon as the adapter is constructed, using the Activity passed in.
     */
    init {
        AdsUtils.loadInterAds(context, "ID_Inter_InApp")
        AdsUtils.loadRewardAds(context, "ID_Reward_New_Open")
    }


    /**
     * AsyncListDiffer skips a submit whose list is the same instance it already holds. Copying
     * into a new ArrayList makes a resubmitted, mutated list still get diffed. A null list becomes
     * an empty list.
     */
    override fun submitList(list: MutableList<PdfModel>?) {
        val submitList = if (list != null)
            ArrayList(list)
        else {
            ArrayList<PdfModel>()
        }
        super.submitList(submitList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_list_home, parent, false)
        return ItemViewHolder(v)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = holder
            // The position is read from the holder's adapterPosition at bind time.
            val data = getItem(item.adapterPosition)
            val filePath = data.path
            // The extension checks are case-sensitive. A null path or any other extension gets the
            // PDF icon.
            when {
                filePath?.endsWith(".pptx") == true || filePath?.endsWith(".ppt") == true -> {
                    item.image.setImageResource(R.drawable.ic_ppt_item)
                }
                filePath?.endsWith(".doc") == true || filePath?.endsWith(".docx") == true -> {
                    item.image.setImageResource(R.drawable.ic_doc_item)
                }
                filePath?.endsWith(".xlsx") == true || filePath?.endsWith(".xls") == true -> {
                    item.image.setImageResource(R.drawable.ic_excel_item)
                }
                else -> {
                    item.image.setImageResource(R.drawable.ic_main_pdf_item)
                }
            }
            item.name.text = data.name
            // When size is null, the text is set to null.
            item.size.text = data.size?.let { Utils.convertToStringRepresentation(it) }
            item.date.text = data.date

            // A missing page, a missing total or a zero total all show "New". The zero check also
            // keeps the division below from dividing by zero.
            if (data.currentPage == null || data.totalPage == null || data.totalPage == 0) {
                item.viewPercent.minProgress = 0
                item.viewPercent.setTrackColor(ContextCompat.getColor(this@HomeAdapter.context, R.color.colorBgpercent))
                item.textPercent.setTextColor(ContextCompat.getColor(this@HomeAdapter.context, R.color.color50percent))
                item.textPercent.text = "New"
            } else {

                // Integer division truncates. For example, currentPage 4 and totalPage 10 give
                // (5*100)/10 = 50, shown as "50%"; currentPage 0 and totalPage 3 give 33.
                val percent = ((data.currentPage!! + 1) * 100) / data.totalPage!!

                // Only an exact 100 shows "Complete"; every other value goes to the percent
                // branch.
                if (percent == 100) {
                    item.viewPercent.minProgress = 100
                    item.viewPercent.setTrackColor(ContextCompat.getColor(this@HomeAdapter.context, R.color.color100percent))
                    item.textPercent.setTextColor(ContextCompat.getColor(this@HomeAdapter.context, R.color.color100percent))
                    item.textPercent.text = "Complete"
                } else {
                    item.viewPercent.minProgress = percent
                    item.viewPercent.setTrackColor(ContextCompat.getColor(this@HomeAdapter.context, R.color.color50percent))
                    item.textPercent.setTextColor(ContextCompat.getColor(this@HomeAdapter.context, R.color.color50percent))
                    item.textPercent.text = "$percent%"
                }
            }


            holder.itemView.setOnClickListener {
                AdsUtils.checkPurchase {
                    // When the callback's flag is true, the item opens with no dialog or ad.
                    if (it) {
                        clickListener.onItemClick(item.adapterPosition)
                    } else {
                        // Defaults to true when nothing is stored yet, so the first tap without a
                        // purchase shows the rewards dialog.
                        val isFirstOpenFile = Hawk.get<Boolean>("isFirstOpenFile", true)!!

                        if (isFirstOpenFile) {
                            val dialog = RewardsHomeDialog(this.context)
                            {
                                // The dialog's callback is what opens the item.
                                clickListener.onItemClick(item.adapterPosition)
                            }
                            dialog.show()

                            // Records the time and clears the flag, so every later tap takes the
                            // interstitial branch.
                            Hawk.put("time_show_popup", System.currentTimeMillis())
                            Hawk.put("isFirstOpenFile", false)
                        } else {
                            // The item opens from the callback passed to showInterstitialAds.
                            AdsUtils.showInterstitialAds(context, "ID_Inter_InApp") {
                                clickListener.onItemClick(item.adapterPosition)
                            }
                        }
                    }
                }
            }
            // Passes the tapped view along, so the listener can anchor UI to it.
            item.more.setOnClickListener { clickListener.onMoreClick(item.position, it) }
        }
    }
}
