/*
 * Shows recently opened documents and lets the user open, share, split, merge, bookmark or remove
 * them. It builds the list by matching rows from the recent-file table against the app's global
 * list of all files. onCreateView attaches a StoreFileAdapter to the RecyclerView once. onResume
 * rebuilds listData on every return, sorts it, appends two sample files and submits it to the
 * adapter. Adapter callbacks pass row positions that are used directly as indexes into listData,
 * so the adapter's rows and listData must stay in the same order.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.recent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.Date
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.model.SortModel
import py.com.opentech.drawerwithbottomnavigation.model.realm.BookmarkRealmObject
import py.com.opentech.drawerwithbottomnavigation.model.realm.RecentRealmObject
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.StoreFileAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.base.MyBaseFragment
import py.com.opentech.drawerwithbottomnavigation.ui.components.merge.MergePdfActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.office.OfficeReaderActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.split.SplitActivity
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.Utils

/**
 * Receives row, more-button and bookmark callbacks from StoreFileAdapter through
 * RecycleViewOnClickListener.
 */
class RecentFragment : MyBaseFragment(), RecycleViewOnClickListener {

    lateinit var adapter: StoreFileAdapter
    /**
     * Stays null until processData first runs, which sets it to order "0" and type "0", an
     * ascending sort by name; nothing shown changes it after that.
     */
    private var sort: SortModel? = null
    /**
     * The same instance is handed to the adapter on every submitList, then cleared and refilled in
     * place by onResume.
     */
    private val listData: ArrayList<PdfModel> = ArrayList()
    /**
     * A value of -1 means no row is waiting for a redraw. onItemClick sets it before opening a
     * viewer, and onResume consumes it.
     */
    private var pendingUpdatePosition = -1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_recent, container, false)
        application = App().create(requireActivity())

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycleview_recent)
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        adapter = StoreFileAdapter(requireActivity(), this, "")
        recyclerView.adapter = adapter
        loadAds()
        AdsUtils.loadInterAds(requireActivity(), "ID_Inter_InApp")
        return view
    }

    private fun loadAds() {
        // When the purchase check reports true, the adapter is told to hide its ad slots.
        AdsUtils.checkPurchase {
            if (it) adapter.setShowAds(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared first so that repeated resumes do not stack duplicate entries.
        listData.clear()
        val recentList = getAllRecent()
        if (recentList != null && recentList.isEmpty()) {
            addAdsToList()
        }
        if (recentList != null) {
            // Each recent row is compared by path against every file in the global list, so a file
            // is added once for every recent row that names it.
            for (item in recentList) {
                val listAll = application?.global?.listAllFile?.value
                if (listAll != null) {
                    for (element in listAll) {
                        // Recent rows and their paths must be non-null here. A null makes the
                        // comparison result null, and the !! then throws.
                        if (item?.path?.equals(element.path)!!) {
                            val isBookmark = getBookmarkByPath(element.path!!)
                            // A null or empty result from the bookmark lookup marks the file as
                            // not bookmarked, and anything else marks it as bookmarked.
                            element.isBookmark = !(isBookmark == null || isBookmark.isEmpty())
                            // If copying the page values from the recent row throws, the entry
                            // falls back to 0 of 0 pages.
                            try {
                                // element is the object held in the global file list, so these
                                // page values also change that shared instance.
                                element.currentPage = item.page
                                element.totalPage = item.totalPage
                            } catch (e: Exception) {
                                element.currentPage = 0
                                element.totalPage = 0
                            }
                            listData.add(element)
                            // The list is re-sorted after every add, so it stays in sort order
                            // throughout. With the default sort, adding "a.docx" after "b.pdf"
                            // leaves "a.docx" first.
                            processData()
                        }
                    }
                }
            }
        }
        // The sample files are appended after all sorting, so they always end up last, whatever
        // the sort order.
        listData.addAll(getListTemp())
        if (listData.size == 0) {
            requireView().findViewById<RelativeLayout>(R.id.empty_data_layout).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recycleview_recent).visibility =
                View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.empty_data_layout).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycleview_recent).visibility =
                View.VISIBLE
        }

        // The native ad loads only when there are at least three entries. With no matching
        // recents, only the two sample files are present, and no ad is requested.
        if (listData.size >= 3)
            loadNative(
                "ID_Native",
                requireView().findViewById<FrameLayout>(R.id.fr_ads)
            )
        adapter.submitList(listData)
        // Redraws the row opened from onItemClick so that it shows any page progress stored while
        // the viewer was open.
        if (pendingUpdatePosition >= 0) {
            adapter.notifyItemChanged(pendingUpdatePosition)
            pendingUpdatePosition = -1
        }
    }

    /**
     * Builds entries for two fixed file names in the app's files directory. For a file that is
     * missing, java.io.File reports a length of 0 and a lastModified of 0, so the date is
     * formatted from the epoch.
     */
    private fun getListTemp(): List<PdfModel> {
        val list = arrayListOf<PdfModel>()
        val docFile =
            File(context?.filesDir, ("Doc file sample.docx"))
        val pdfFile =
            File(context?.filesDir, ("PDF file sample.pdf"))
        val pdf = PdfModel(
            pdfFile.name,
            pdfFile.path,
            pdfFile.length(),
            Utils.formatDate(Date(pdfFile.lastModified()))
        )
        val docx = PdfModel(
            docFile.name,
            docFile.path,
            docFile.length(),
            Utils.formatDate(Date(docFile.lastModified()))
        )
        docx.isAddFromOther = true
        pdf.isAddFromOther = true
        list.add(docx)
        list.add(pdf)
        return list
    }

    private fun getAllRecent(): List<RecentRealmObject?>? {
        // Reads the whole recent table synchronously on the calling thread. roomDatabase must
        // already be set, or the !! throws.
        return App.application.roomDatabase!!.recentDao().getList()
    }

    override fun onItemClick(pos: Int) {
        CommonUtils.trackingEvent("Recent_click_item")
        // A negative position, such as -1, shows a toast instead of indexing listData.
        if (pos < 0) {
            Toast.makeText(
                requireContext(),
                "Sorry, we can't do this right now. Please try again",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val path = listData[pos].path
        path?.let {
            // Stored before leaving, so that onResume can refresh this row when the user comes
            // back.
            pendingUpdatePosition = pos
            gotoViewFile(it)
        }
    }

    override fun onMoreClick(pos: Int, view: View) {
        val popup = PopupMenu(requireContext(), view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.poupup_recent_menu, popup.menu)
        val path = listData[pos].path
        // Items at menu indexes 2 and 3 are hidden for paths that do not end in ".pdf". A null
        // path leaves them visible.
        if (path != null && !path.endsWith(".pdf")) {
            popup.menu.getItem(2).isVisible = false
            popup.menu.getItem(3).isVisible = false
        }
        popup.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.open -> {
                    listData[pos].path?.let {
                        // The open, split and merge actions run in the callback passed to the
                        // interstitial step, using the path captured when the item was clicked.
                        AdsUtils.showInterstitialAds(
                            requireActivity(),
                            "ID_Inter_InApp"
                        ) {
                            gotoViewFile(it)
                        }
                    }
                }

                R.id.delete -> {
                    // The adapter is notified first. The row is then removed by path from the
                    // recent table and by index from listData, before pos is no longer valid.
                    adapter.notifyItemRemoved(pos)
                    deleteFromRecent(listData[pos].path!!)
                    listData.removeAt(pos)
                    if (listData.size == 0) {
                        requireView().findViewById<RelativeLayout>(R.id.empty_data_layout).visibility =
                            View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.recycleview_recent).visibility =
                            View.GONE
                    }
                    // Once fewer than four entries remain, the adapter stops showing ads. Ads are
                    // not turned back on here when entries are added.
                    if (listData.size < 4)
                        adapter.setShowAds(false)
                    // Returns early from the lambda. The other branches fall through to the true
                    // below, and both mean the click was handled.
                    return@setOnMenuItemClickListener true
                }

                R.id.splitRecent -> {
                    listData[pos].path?.let {
                        AdsUtils.showInterstitialAds(
                            requireActivity(),
                            "ID_Inter_InApp"
                        ) {
                            onSplit(it)
                        }
                    }
                }

                R.id.mergeRecent -> {
                    listData[pos].path?.let {
                        AdsUtils.showInterstitialAds(
                            requireActivity(),
                            "ID_Inter_InApp"
                        ) {
                            onMerge(it)
                        }
                    }
                }

                R.id.share -> {
                    share(listData[pos].path!!)
                }
            }
            true
        }
        popup.show()
    }

    private fun onSplit(path: String) {
        val intent = Intent(requireContext(), SplitActivity::class.java).apply {
            putExtra("path", path)
        }
        startActivity(intent)
    }

    private fun onMerge(path: String) {
        val intent = Intent(requireContext(), MergePdfActivity::class.java).apply {
            putExtra("path", path)
        }
        startActivity(intent)
    }

    /**
     * Writes the bookmark change to storage first, then flips the in-memory flag and resubmits the
     * list. isBookmark must be non-null, or the !! throws.
     */
    override fun onBookmarkClick(pos: Int) {
        val model = listData[pos]
        val isBookmark = model.isBookmark!!
        val bundle = Bundle()
        if (isBookmark) {
            bundle.putString("bookmark_file", "0")
            deleteFromBookmark(model.path!!)
        } else {
            bundle.putString("bookmark_file", "1")
            addToBookmark(model.path!!)
        }
        model.isBookmark = !isBookmark
        adapter.submitList(listData)
    }

    private fun deleteFromBookmark(path: String) {
        App.application.roomDatabase!!.bookmarkDao().delete(path)
    }

    /**
     * Does nothing for a path whose file does not exist. Failures while building or starting the
     * intent end in a toast.
     */
    fun share(path: String) {
        try {
            var intent = Intent(Intent.ACTION_SEND)
            val pdf = File(path)
            if (pdf.exists()) {
                // The MIME type comes from CommonUtils for the actual file, so the chooser can
                // offer apps that handle that type.
                intent.type = CommonUtils.mimeType(pdf)

                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws. That exception is caught below, and the user is told.
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    context?.let {
                        FileProvider.getUriForFile(
                            it,
                            "com.pdfreader.scanner.pdfviewer.provider",
                            pdf
                        )
                    }
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                startActivity(
                    Intent.createChooser(
                        intent,
                        "Share File"
                    )
                )
            }
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "Sorry, we can't do this right now. Please try again",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Stores a bookmark row that holds only the path.
     */
    private fun saveBookmark(path: String) {
        val model = BookmarkRealmObject()
        model.path = path
        App.application.roomDatabase!!.bookmarkDao().add(model)
    }

    private fun deleteFromRecent(path: String) {
        App.application.roomDatabase!!.recentDao().delete(path)
    }

    /**
     * The viewer is chosen by a case-sensitive extension check. For example, "a.pdf" opens in
     * PdfViewerActivity, while "A.PDF" goes to OfficeReaderActivity as a file Uri.
     */
    private fun gotoViewFile(path: String) {
        if (path.endsWith(".pdf")) {
            CommonUtils.trackingEvent("Home_open_PDF_ad")
            val intent = Intent(requireContext(), PdfViewerActivity::class.java)
            intent.putExtra("url", path)
            startActivity(intent)
        } else {
            OfficeReaderActivity.start(requireContext(), Uri.fromFile(File(path)))
        }
    }

    /**
     * An order of "0" sorts ascending, and any other order sorts descending. A type of "0" sorts
     * by name, "1" by size and any other value by lastModifier. For example, order "1" with type
     * "1" puts sizes 10, 300, 50 into the order 300, 50, 10. Kotlin's sortBy is stable, so equal
     * keys keep their insertion order.
     */
    private fun processData() {
        if (sort == null) {
            sort = SortModel("0", "0")
        }
        if (sort!!.order == "0") {
            if (sort!!.type == "0") {
                if (listData.size > 1)
                    listData.sortBy { it.name }
            } else if (sort!!.type == "1") {
                if (listData.size > 1)
                    listData.sortBy { it.size }
            } else {
                if (listData.size > 1)
                    listData.sortBy { it.lastModifier }
            }
        } else {
            if (sort!!.type == "0") {
                if (listData.size > 1)
                    listData.sortByDescending { it.name }
            } else if (sort!!.type == "1") {
                if (listData.size > 1)
                    listData.sortByDescending { it.size }
            } else {
                if (listData.size > 1)
                    listData.sortByDescending { it.lastModifier }
            }
        }
        addAdsToList()
    }

    private fun addAdsToList() {
    }

}
