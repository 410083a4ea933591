/*
 * Backs a RecyclerView list of documents held as PdfModel rows. Each row shows an icon picked by
 * file extension, its name, size, date and reading progress. A row tap first checks for a
 * purchase. Buyers open the file at once. Others see a rewards dialog on their first tap, which is
 * remembered in Hawk, and an interstitial on later taps. Either way the tap ends in
 * clickListener.onItemClick. The ad row path shares isLoading, native and adsVisibility between
 * view creation, binding and setShowAds.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.orhanobut.hawk.Hawk
import java.util.concurrent.Executors
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemListHomeAdsBinding
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.ui.components.home.ItemViewHolder
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.RewardsHomeDialog
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.Utils
import py.com.opentech.drawerwithbottomnavigation.utils.diffcallback.PdfDiffCallback

/**
 * Submitted lists are diffed with PdfDiffCallback on a dedicated single-thread executor, so
 * comparisons stay off the main thread.
 */
@SuppressLint("NotifyDataSetChanged")
class StoreFileAdapter(
    val context: Activity,
    val clickListener: RecycleViewOnClickListener,
    val idShowAds: String? = null,
) : ListAdapter<PdfModel, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(
        PdfDiffCallback
    )
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()

) {

    /**
     * getItemViewType returns this for every row, and onCreateViewHolder inflates the file row
     * layout for any type other than ADS_ITEM.
     */
    private var LIST_ITEM = 0

    private val ADS_ITEM = 2
    /**
     * Stays true until the native ad reports success or failure. While it is true, creating an ad
     * holder starts a new load and binding one turns on the shimmer.
     */
    private var isLoading: Boolean = true
    private var adsVisibility = true

    /**
     * Only position 0 is rebound; the flag takes effect when an ad holder binds.
     */
    fun setShowAds(visibility : Boolean){
        adsVisibility = visibility
        notifyItemChanged(0)
    }

    init {
        // Preloads the interstitial under the same key that a non-purchased row tap later shows.
        AdsUtils.loadInterAds(context, "ID_Inter_InApp")
    }



    /**
     * Each ad holder created while loading replaces this instance, and binding always shows the
     * current one.
     */
    private var native: NativeAds<*>? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        if (viewType == ADS_ITEM) {

            // With a null id no load starts, native stays null and the ad container binds empty.
            if (isLoading && idShowAds != null) {
                native = com.brinedor.ads.AdsUtils.loadNativeAds(context, null, idShowAds, object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        Log.d("adapter_debug", "$idShowAds onLoadSuccess: ")
                        isLoading = false

                    }

                    override fun onLoadFailed(error: String?) {
                        super.onLoadFailed(error)
                        Log.d("adapter_debug", "$idShowAds onLoadFailed: + ${error.toString()}" )
                        isLoading = false
                    }
                })
            }

            val view = ItemListHomeAdsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemViewAdsHolder(view)
        } else {
            ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_list_home, parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val product = getItem(holder.adapterPosition)
            // A row without a path is collapsed instead of removed, so it still occupies its list
            // position.
            if (product.path == null) {
                holder.itemView.visibility = View.GONE
                return
            } else {
                // Reset because the holder may be recycled from a collapsed row.
                holder.itemView.visibility = View.VISIBLE
                Log.d("TAG", "onBindViewHolder: " + product.path)
                // endsWith is case-sensitive, so for example report.DOCX, like any unknown
                // extension, gets the PDF icon.
                when {
                    product.path!!.endsWith(".pptx") || product.path!!.endsWith(".ppt") -> {
                        holder.image.setImageResource(R.drawable.ic_ppt_item)
                    }

                    product.path!!.endsWith(".doc") || product.path!!.endsWith(".docx") -> {
                        holder.image.setImageResource(R.drawable.ic_doc_item)
                    }

                    product.path!!.endsWith(".xlsx") || product.path!!.endsWith(".xls") -> {
                        holder.image.setImageResource(R.drawable.ic_excel_item)
                    }

                    else -> {
                        holder.image.setImageResource(R.drawable.ic_main_pdf_item)

                    }
                }
                holder.name.text = product.name
                // A null size leaves the text empty.
                holder.size.text = product.size?.toLong()?.let {
                    Utils.convertToStringRepresentation(it)
                }
                holder.date.text = product.date
                val totalPage = product.totalPage
                val currentPage = product.currentPage
                // Both page values and a nonzero total are required, which also guards the
                // division below.
                if (currentPage != null && totalPage != null && totalPage != 0) {
                    // The +1 treats currentPage as zero-based: page 4 of 10 gives 5*100/10 = 50%.
                    // Integer division rounds down, so page 0 of 3 gives 33%, and the last page
                    // gives exactly 100.
                    val percent = (currentPage + 1) * 100 / totalPage
                    if (percent == 100) {
                        holder.viewPercent.setMinProgress(100)
                        holder.viewPercent.setTrackColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color100percent
                            )
                        )
                        holder.textPercent.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color100percent
                            )
                        )
                        holder.textPercent.text = "Complete"
                    } else {
                        holder.viewPercent.setMinProgress(percent)
                        holder.viewPercent.setTrackColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color50percent
                            )
                        )
                        holder.textPercent.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color50percent
                            )
                        )
                        holder.textPercent.text = percent.toString() + "%"
                    }
                } else {
                    // Without progress data the bar is empty, in the background colour, and
                    // labelled New.
                    holder.viewPercent.setMinProgress(0)
                    holder.viewPercent.setTrackColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBgpercent
                        )
                    )
                    holder.textPercent.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color50percent
                        )
                    )
                    holder.textPercent.text = "New"
                }
                holder.itemView.setOnClickListener {
                    AdsUtils.checkPurchase { isPurchase->
                        if (isPurchase) {
                            clickListener.onItemClick(holder.adapterPosition)
                        } else {
                            // Defaults to true when nothing is stored, so the first tap without a
                            // purchase shows the dialog.
                            val isPopupShow = Hawk.get("isFirstOpenFile", true)
                            if(isPopupShow){

                                val dialogUpdate = RewardsHomeDialog(
                                    context,

                                    ) {
                                    clickListener.onItemClick(holder.adapterPosition)
                                }
                                dialogUpdate.show()
                                // Records when the dialog was shown and clears the flag, so later
                                // taps take the interstitial branch.
                                Hawk.put("time_show_popup", System.currentTimeMillis())
                                Hawk.put("isFirstOpenFile", false)

                            }else{
                                AdsUtils.showInterstitialAds(context, "ID_Inter_InApp") {
                                    clickListener.onItemClick(holder.adapterPosition)
                                }
                            }



                        }
                    }
                }
                // Both branches set all three views, because recycled holders keep the visibility
                // the previous row left.
                if (product.isAddFromOther == true) {
                    holder.more.visibility = View.GONE
                    holder.viewPercent.visibility = View.GONE
                    holder.textPercent.visibility = View.GONE
                } else {
                    holder.more.visibility = View.VISIBLE
                    holder.viewPercent.visibility = View.VISIBLE
                    holder.textPercent.visibility = View.VISIBLE
                }
                holder.more.setOnClickListener {
                    // Reads adapterPosition when clicked, as the row click does.
                    clickListener.onMoreClick(holder.adapterPosition, it)
                }
            }
        } else if (holder is ItemViewAdsHolder) {

            // Hiding the container does not stop the ad from being placed into it below.
            holder.container.isVisible = adsVisibility

            native?.showAds(holder.container)

            if (isLoading) {
                // The load callbacks only clear isLoading and do not rebind, so the shimmer stays
                // until this row is bound again.
                native?.enableShimmer()

            }

        }
    }


    override fun getItemViewType(position: Int): Int {
        // Every row is currently a file item; the ad row type is never returned.
        return LIST_ITEM
    }

    inner class ItemViewAdsHolder(val binding: ItemListHomeAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        val container : FrameLayout = binding.itemNativeAds

    }


}
