/*
 * Shows the documents held in the app's shared lists (PDF, spreadsheet, word and presentation
 * files) as one sorted list, and lets the user open, bookmark, rename, delete, print, share, split
 * or merge an entry. In onResume each type's observable list is copied into its own per-type list
 * and sorted by processData using the current SortModel. addAllFile then joins the four lists into
 * listData, which backs the HomeAdapter. Positions passed to the click callbacks index listData.
 * Rename and delete change listData in place and post a sticky FileChangeEvent on EventBus.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.util.Objects

import org.greenrobot.eventbus.EventBus

import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.FileChangeEvent
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.model.SortModel
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.HomeAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.ui.base.MyBaseFragment
import py.com.opentech.drawerwithbottomnavigation.ui.components.merge.MergePdfActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.office.OfficeReaderActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.split.SplitActivity
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

/**
 * Registered as the adapter's click listener in onCreateView. Every position it receives is read
 * against listData, so listData must match what the adapter last got from submitList.
 */
class AllFileFragment : MyBaseFragment(), RecycleViewOnClickListener {

    /**
     * Set in onCreateView. onResume, the observers and every click path use it, so they depend on
     * the view having been created first.
     */
    lateinit var adapter: HomeAdapter
    /**
     * Always the PDF list, then spreadsheets, then word files, then presentations. It is cleared
     * and refilled on every rebuild, and the same ArrayList instance is handed to submitList each
     * time.
     */
    private val listData = ArrayList<PdfModel>()
    private val listPdfFile = ArrayList<PdfModel>()
    private val listExcelFile = ArrayList<PdfModel>()
    private val listWordFile = ArrayList<PdfModel>()
    private val listPptFile = ArrayList<PdfModel>()

    /**
     * Position of the row opened for viewing. onResume rebinds that one row on return and then
     * clears the value, so the rebind happens once.
     */
    private var isFromViewPdf: Int? = null
    /**
     * Set when printing is chosen. On the next return, onStart switches open ads off, then
     * onResume switches them back on and clears the flag.
     */
    private var isFromPrint = false
    /**
     * Null until the first sortData value arrives or processData runs. processData then fixes it
     * at SortModel("0", "0").
     */
    private var sort: SortModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_all_file, container, false)
        val recycleViewPdf = root.findViewById<RecyclerView>(R.id.recycle_view_all_file)

        adapter = HomeAdapter(requireActivity(), this)
        recycleViewPdf.layoutManager = LinearLayoutManager(requireContext())
        recycleViewPdf.adapter = adapter
        // A new sort choice re-sorts each type list on its own before joining them, so types are
        // never mixed. With name order, every PDF still comes before any spreadsheet, whatever the
        // names.
        application.global?.sortData?.observe(viewLifecycleOwner) {
            if (it != null) {
                sort = it
                processData(listPdfFile)
                processData(listExcelFile)
                processData(listWordFile)
                processData(listPptFile)
                listData.clear()
                addAllFile()
                // This path submits without calling setEmptyDataLayout, so the empty layout and
                // the ads flag stay as the last list observer left them.
                adapter.submitList(listData)
            }
        }

        // loadAds can only switch the adapter's ads off. Later, setEmptyDataLayout sets the flag
        // again from the list size.
        loadAds()
        // Preloads the interstitial under the same key that the split and merge actions show
        // later.
        AdsUtils.loadInterAds(requireActivity(), "ID_Inter_InApp")
        return root
    }

    override fun onStart() {
        super.onStart()
        if (isFromPrint) {
            com.brinedor.ads.AdsUtils.disableOpenAds()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFromViewPdf != null) {
            // The stored position came from listData at click time. Only that row is redrawn.
            adapter.notifyItemChanged(isFromViewPdf!!)
            isFromViewPdf = null
        }
        if (isFromPrint) {
            com.brinedor.ads.AdsUtils.enableOpenAds()
            isFromPrint = false
        }
        // Each observer replaces only its own type list, re-sorts it and rebuilds listData from
        // all four lists. The other types keep their current content and order.
        // One observer for the view however often it resumes
        application.global?.listPdfFile?.removeObservers(viewLifecycleOwner)
        // The incoming list's items are copied by reference into listPdfFile, so sorting
        // listPdfFile does not reorder the observed list. Edits to an item's fields are still seen
        // by both lists.
        application.global?.listPdfFile?.observe(viewLifecycleOwner) {
            listPdfFile.clear()
            // setupRecentAndBookmark runs on every incoming item before it is stored and sorted.
            it.forEach { pdfModel -> setupRecentAndBookmark(pdfModel) }
            listPdfFile.addAll(it)
            processData(listPdfFile)
            listData.clear()

            addAllFile()

            // Also submits listData, so an observer firing with an empty list switches the screen
            // to the empty layout.
            setEmptyDataLayout()
        }

        application.global?.listExcelFile?.removeObservers(viewLifecycleOwner)
        application.global?.listExcelFile?.observe(viewLifecycleOwner) {
            listExcelFile.clear()
            it.forEach { pdfModel -> setupRecentAndBookmark(pdfModel) }
            listExcelFile.addAll(it)
            processData(listExcelFile)
            listData.clear()

            addAllFile()
            setEmptyDataLayout()
        }

        application.global?.listWordFile?.removeObservers(viewLifecycleOwner)
        application.global?.listWordFile?.observe(viewLifecycleOwner) {
            listWordFile.clear()
            it.forEach { pdfModel -> setupRecentAndBookmark(pdfModel) }
            listWordFile.addAll(it)
            processData(listWordFile)
            listData.clear()

            addAllFile()
            setEmptyDataLayout()
        }

        application.global?.listPptFile?.removeObservers(viewLifecycleOwner)
        application.global?.listPptFile?.observe(viewLifecycleOwner) {
            listPptFile.clear()
            it.forEach { pdfModel -> setupRecentAndBookmark(pdfModel) }
            listPptFile.addAll(it)
            processData(listPptFile)
            listData.clear()

            addAllFile()

            setEmptyDataLayout()
        }
    }

    /**
     * Chooses between the empty layout and the list from the size of listData, then sets the ads
     * flag at a threshold of four. For example, 3 files turn ads off and 4 turn them on. Finally
     * it submits the list.
     */
    private fun setEmptyDataLayout() {
        if (listData.size == 0) {
            // view is null once the fragment's view is gone. The visibility changes are then
            // skipped, but the adapter calls below still run.
            val emptyDataLayout: RelativeLayout? = view?.findViewById(R.id.empty_data_layout)
            emptyDataLayout?.visibility = View.VISIBLE

            val rvFile: RecyclerView? = view?.findViewById(R.id.recycle_view_all_file)
            rvFile?.visibility = View.GONE
        } else {
            val emptyDataLayout: RelativeLayout? = view?.findViewById(R.id.empty_data_layout)
            emptyDataLayout?.visibility = View.GONE

            val rvFile: RecyclerView? = view?.findViewById(R.id.recycle_view_all_file)
            rvFile?.visibility = View.VISIBLE
        }
        if (listData.size < 4) {
            adapter.setShowAds(false)
        } else {
            adapter.setShowAds(true)
        }
        adapter.submitList(listData)
    }

    private fun addAllFile() {
        listData.addAll(listPdfFile)
        listData.addAll(listExcelFile)
        listData.addAll(listWordFile)
        listData.addAll(listPptFile)
    }

    private fun loadAds() {
        if (!AdsUtils.isShowAds(requireContext())) {
            adapter.setShowAds(false)
        }
    }

    /**
     * The bounds check catches positions that no longer fit listData. An entry with a null path
     * returns without recording isFromViewPdf.
     */
    override fun onItemClick(pos: Int) {
        if (pos < 0 || pos >= listData.size) {
            Toast.makeText(
                requireContext(),
                "Sorry, we can't do this right now. Please try again",
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }
        val path = listData[pos].path ?: return
        isFromViewPdf = pos
        gotoViewFile(path)
    }

    override fun onMoreClick(pos: Int, view: View) {
        // An index out of range becomes null, and the sheet is never shown.
        val item = try {
            listData[pos]
        } catch (e: Exception) {
            null
        } ?: return

        // Every view lookup can return null, so each use below is null-safe and a missing row is
        // just left unset.
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.bottom_sheet_dialog_layout)
        val image = dialog.findViewById<AppCompatImageView>(R.id.image)
        val name = dialog.findViewById<AppCompatTextView>(R.id.name)
        val date = dialog.findViewById<AppCompatTextView>(R.id.date)
        val upload = dialog.findViewById<View>(R.id.upload)
        val printer = dialog.findViewById<View>(R.id.printer)
        val rename = dialog.findViewById<View>(R.id.lnRename)
        val bookmark = dialog.findViewById<View>(R.id.lnBookmark)
        val bookmarkText = dialog.findViewById<AppCompatTextView>(R.id.txtBookmark)
        val share = dialog.findViewById<View>(R.id.lnShare)
        val layoutSplit = dialog.findViewById<View>(R.id.lnSplit)
        val layoutmerge = dialog.findViewById<View>(R.id.lnMerge)
        val delete = dialog.findViewById<View>(R.id.lnDelete)

        name?.text = item.name
        date?.text = item.date

        // Split and merge only apply to PDF files
        if (item.path?.endsWith(".pdf") == false) {
            // A null path keeps split and merge visible, because null == false is false.
            layoutSplit?.visibility = View.GONE
            layoutmerge?.visibility = View.GONE
        }

        when {
            item.path?.endsWith(".pptx") == true || item.path?.endsWith(".ppt") == true -> {
                image?.setImageResource(R.drawable.ic_ppt_item)
            }
            item.path?.endsWith(".doc") == true || item.path?.endsWith(".docx") == true -> {
                image?.setImageResource(R.drawable.ic_doc_item)
            }
            item.path?.endsWith(".xlsx") == true || item.path?.endsWith(".xls") == true -> {
                image?.setImageResource(R.drawable.ic_excel_item)
            }
            else -> {
                image?.setImageResource(R.drawable.ic_main_pdf_item)
            }
        }
        if (item.isBookmark == true) {
            bookmarkText?.text = getString(R.string.remove_from_bookmark)
        } else {
            bookmarkText?.text = getString(R.string.bookmark)
        }
        upload?.setOnClickListener {
            item.path?.let { path -> CommonUtils.onFileClick(requireContext(), path) }
            dialog.dismiss()
        }
        printer?.setOnClickListener {
            try {
                // The flag is set before printing starts, so it stays set even if onActionPrint
                // throws.
                isFromPrint = true
                item.path?.let { path -> CommonUtils.onActionPrint(requireContext(), path) }
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Temporarily unable to print the file, the feature will be available soon",
                    Toast.LENGTH_SHORT
                ).show()
            }
            dialog.dismiss()
        }

        rename?.setOnClickListener {
            try {
                // This reads the path again from listData instead of item. A null path throws, the
                // exception is swallowed, and the sheet still closes.
                onConfirmRename(pos, listData[pos].path!!)
            } catch (e: Exception) {

            }
            dialog.dismiss()
        }

        bookmark?.setOnClickListener {
            try {
                onBookmarkClick(pos)
            } catch (e: Exception) {

            }
            dialog.dismiss()
        }

        share?.setOnClickListener {
            try {
                item.path?.let { path -> CommonUtils.share(requireActivity(), path) }
            } catch (e: Exception) {

            }
            dialog.dismiss()
        }

        layoutSplit?.setOnClickListener {
            try {
                CommonUtils.trackingEvent("Home_item_more_Split")
                item.path?.let { path ->
                    AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_InApp") {
                        onSplit(path)
                    }
                }
            } catch (e: Exception) {

            }
            dialog.dismiss()
        }

        layoutmerge?.setOnClickListener {
            try {
                CommonUtils.trackingEvent("Home_item_more_Merge")
                item.path?.let { path ->
                    AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_InApp") {
                        onMerge(path)
                    }
                }

            } catch (e: Exception) {

            }
            dialog.dismiss()
        }

        // onConfirmDelete opens its own confirmation dialog. This sheet is dismissed only when
        // that call does not throw.
        delete?.setOnClickListener {
            try {
                item.path?.let { path -> onConfirmDelete(pos, path) }
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        dialog.show()
    }

    /**
     * Writes the bookmark change to storage first, then flips the in-memory flag and rebinds the
     * row. A null isBookmark or path throws before anything changes. The exception is caught, so
     * no toast is shown and the row stays as it was.
     */
    override fun onBookmarkClick(pos: Int) {
        try {
            val item = listData[pos]
            if (item.isBookmark!!) {
                deleteFromBookmark(item.path!!)
                Toast.makeText(
                    this@AllFileFragment.context,
                    "Removed from bookmark",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                addToBookmark(item.path!!)
                Toast.makeText(
                    this@AllFileFragment.context,
                    "Added to bookmark",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Flipped only after the storage call returns, so a failing call leaves the flag and
            // the row as they were.
            item.isBookmark = !item.isBookmark!!
            adapter.notifyItemChanged(pos)
        } catch (e: Exception) {

        }
    }

    private fun onSplit(path: String) {
        val intent = Intent(requireContext(), SplitActivity::class.java)
        intent.putExtra("path", path)
        startActivity(intent)
    }

    private fun onMerge(path: String) {
        val intent = Intent(requireContext(), MergePdfActivity::class.java)
        intent.putExtra("path", path)
        startActivity(intent)
    }

    private fun deleteFromBookmark(path: String) {
        // Throws when roomDatabase is null. onBookmarkClick catches it.
        App.application.roomDatabase!!.bookmarkDao().delete(path)
    }

    /**
     * Removes the entry from listData only. The per-type lists keep it until their observer
     * delivers a new list.
     */
    private fun deleteFile(pos: Int, path: String) {
        val rootFile = File(path)
        if (rootFile.exists()) {
            if (rootFile.delete()) {
                listData.removeAt(pos)
                adapter.submitList(listData)
            }
        }
        // The empty-state and ads checks run whether or not the file was actually deleted. Here
        // ads can only be switched off.
        if (listData.size == 0) {
            val emptyDataLayout: RelativeLayout? = view?.findViewById(R.id.empty_data_layout)
            emptyDataLayout?.visibility = View.VISIBLE
            val pdfRecycleView: RecyclerView? = view?.findViewById(R.id.recycle_view_all_file)
            pdfRecycleView?.visibility = View.GONE
        }
        if (listData.size < 4) {
            adapter.setShowAds(false)
        }
        // Sticky, so an EventBus subscriber that registers later still receives the latest
        // FileChangeEvent. It is posted even when the delete failed.
        EventBus.getDefault().postSticky(FileChangeEvent())
    }

    /**
     * Only a ".pdf" suffix opens PdfViewerActivity, with the "url" extra. Every other path goes to
     * OfficeReaderActivity as a file Uri. It returns silently when the fragment has no context.
     */
    private fun gotoViewFile(path: String) {
        if (path.endsWith(".pdf")) {
            CommonUtils.trackingEvent("Home_open_PDF_ad")
            val intent = Intent(requireContext(), PdfViewerActivity::class.java)
            intent.putExtra("url", path)
            startActivity(intent)
            return
        }
        CommonUtils.trackingEvent("Home_open_Other_ad")
        OfficeReaderActivity.start(context ?: return, Uri.fromFile(File(path)))
    }

    private fun onConfirmDelete(pos: Int, path: String) {
        val builder = AlertDialog.Builder(context)
        val view = layoutInflater.inflate(R.layout.dialog_delete_layout, null)
        builder.setView(view)

        val ok = view.findViewById<AppCompatButton>(R.id.ok)
        val cancel = view.findViewById<AppCompatButton>(R.id.cancel)

        val dialog = builder.create()
        dialog.setCancelable(true)
        // Objects.requireNonNull throws if the dialog has no window. The transparent background
        // leaves only the inflated layout visible.
        Objects.requireNonNull(dialog.window)?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        ok.setOnClickListener {
            kotlin.run {
                // The position and path were captured when the sheet opened, so a list rebuilt
                // before the user taps OK can move which row the position names.
                deleteFile(pos, path)
                dialog.dismiss()
            }
        }
        cancel.setOnClickListener {
            kotlin.run {
                dialog.dismiss()
            }
        }
    }

    // Keeps a single empty placeholder item at the top of the list
    private fun addAdsToList() {
        // Removes every entry whose five listed fields are all null, then inserts one at the front
        // unless the first entry already has a null name. For example, [placeholder, A] becomes
        // [A] and then [placeholder, A] again.
        listData.removeAll {
            it.name == null && it.path == null && it.size == null && it.date == null && it.lastModifier == null
        }
        if (listData.isNotEmpty() && listData[0].name == null) return
        listData.add(0, PdfModel(null, null, null, null, null, null, null, null, null, null))
    }

    /**
     * Sorts the given list in place. The parameter shadows the field listData. Order "0" sorts
     * ascending and anything else descending. Type "0" sorts by name, "1" by size, and any other
     * value by lastModifier. In ascending order, null keys come first; in descending order they
     * come last.
     */
    private fun processData(listData: ArrayList<PdfModel>) {
        if (sort == null) {
            sort = SortModel("0", "0")
        }
        if (sort?.order == "0") {
            when (sort!!.type) {
                "0" -> if (listData.size > 1) listData.sortBy { it.name }
                "1" -> if (listData.size > 1) listData.sortBy { it.size }
                else -> if (listData.size > 1) listData.sortBy { it.lastModifier }
            }
        } else {
            when (sort!!.type) {
                "0" -> if (listData.size > 1) listData.sortByDescending { it.name }
                "1" -> if (listData.size > 1) listData.sortByDescending { it.size }
                else -> if (listData.size > 1) listData.sortByDescending { it.lastModifier }
            }
        }
    }

    /**
     * Pre-fills the name without its extension. A blank entry such as "   " shows a toast and
     * reopens this dialog with the same position and path, so the user can retry any number of
     * times.
     */
    private fun onConfirmRename(pos: Int, path: String) {
        var dialog: AlertDialog
        val dialogView = layoutInflater.inflate(R.layout.dialog_input_name, null)
        val edt = dialogView.findViewById<EditText>(R.id.categoryEditText)
        val file = File(path)
        edt.setText(file.nameWithoutExtension)
        edt.requestFocus()
        dialog =
            AlertDialog.Builder(context).setTitle("Rename file").setMessage("Input name of file")
                .setView(dialogView)
                .setPositiveButton("OK", DialogInterface.OnClickListener { dialogInterface, i ->
                    val newName = edt.text.toString()
                    if (newName.isNotBlank()) {
                        renameFile(pos, path, newName)
                    } else {
                        Toast.makeText(requireContext(), "File name can't empty", Toast.LENGTH_LONG)
                            .show()
                        onConfirmRename(pos, path)
                    }
                })
                .setNegativeButton("Cancel", null).create()

        dialog.show()
    }

    private fun renameFile(pos: Int, path: String, newName: String) {
        val rootFile = File(path)

        // The new name, with the old extension, in the file's own folder. For example,
        // "/report/report.pdf" with "final" gives "/report/final.pdf".
        val newPath = File(rootFile.parent, newName + rootFile.name.removePrefix(rootFile.nameWithoutExtension)).path.trim()
        val newFile = File(newPath)

        // An existing target leaves the file, the list and the row unchanged.
        if (newFile.exists()) {
            Toast.makeText(
                requireContext(),
                "File already exists. Please give the file a different name",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // rename returns false instead of throwing when the move fails. The method then only
            // logs and returns, so the list is left untouched.
            if (rename(rootFile, newFile)) {
                Log.i("fileops", " rename Success with newName = ${newFile.name} \n path = ${newFile.path}")
            } else {
                Log.i("fileops", "rename failed")
                return
            }
            // The model is shared by reference with its per-type list, so the new name and path
            // show there too until the next observer update replaces it.
            listData[pos].name = "$newName.${rootFile.extension}"
            listData[pos].path = newPath
            adapter.notifyItemChanged(pos)
            EventBus.getDefault().postSticky(FileChangeEvent())
        }
    }

    private fun rename(from: File, to: File): Boolean {
        // Short-circuits: if the parent folder or the source file is missing, it returns false
        // without calling renameTo.
        return from.parentFile.exists() && from.exists() && from.renameTo(to)
    }
}
