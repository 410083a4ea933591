/*
 * Shows the device's PDF files as a sortable list and offers per-file actions from a bottom sheet:
 * open, upload, print, rename, bookmark, share, split, merge and delete. File data arrives through
 * the shared `listPdfFile` LiveData and the sort choice through `sortData`. Each emission is
 * copied into `listData`, sorted by `processData`, and handed to the adapter, so adapter positions
 * always index into `listData`. Rename and delete change the file on disk first, then patch
 * `listData` and post a sticky `FileChangeEvent`. The `isFromViewPdf` and `isFromPrint` flags
 * carry state across leaving for another activity and coming back through `onStart` and
 * `onResume`.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.home

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File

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
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.split.SplitActivity
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

class PdfFragment : MyBaseFragment(), RecycleViewOnClickListener {
    /**
     * The one list the adapter is given and that every click position indexes into; observers
     * clear and refill it in place rather than replacing it.
     */
    private var listData = ArrayList<PdfModel>()
    lateinit var adapter: HomeAdapter
    private var sort: SortModel? = null
    /**
     * Position of the row opened in the viewer; `onResume` refreshes that row once and then clears
     * the value.
     */
    private var isFromViewPdf: Int? = null
    /**
     * Set just before printing; on return `onStart` disables open ads while it is true, then
     * `onResume` re-enables them and resets it.
     */
    private var isFromPrint = false

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_pdf, container, false)
        val recycleView = root.findViewById<RecyclerView>(R.id.recycle_view_pdf)
        recycleView.layoutManager = LinearLayoutManager(requireContext())
        adapter = HomeAdapter(requireActivity(), this)
        recycleView.adapter = adapter


        // Every non-null sort choice re-sorts the current `listData` and resubmits it; a null
        // emission leaves the order unchanged.
        application.global?.sortData?.observe(viewLifecycleOwner) {
            if (it != null) {
                sort = it
                processData()
                adapter.submitList(listData)
            }
        }

        // This only ever turns ads off; the list observer in `onResume` later sets ad visibility
        // again from the item count.
        loadAds()
        AdsUtils.loadInterAds(requireActivity(), "ID_Inter_InApp")

        return root
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onResume() {
        super.onResume()
        // One observer for the view however often it resumes
        application.global?.listPdfFile?.removeObservers(viewLifecycleOwner)
        // Each emission replaces the whole contents of `listData`, so the visible list mirrors the
        // latest shared file list.
        application.global?.listPdfFile?.observe(viewLifecycleOwner){
            listData.clear()
            for (item in it)
            {
                // `setupRecentAndBookmark` is run on every emitted item before it is copied, so
                // `listData` holds those same objects.
                setupRecentAndBookmark(item)
            }

            listData.addAll(it)

            // handle data
            processData()
            adapter.submitList(listData)

            // `requireView` throws if the view is already gone, so this try keeps a late emission
            // from crashing the fragment.
            try {
                if(listData.size==0)
                {
                    requireView().findViewById<RelativeLayout>(R.id.empty_data_layout)?.visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycle_view_pdf)?.visibility = View.GONE
                }
                else
                {
                    requireView().findViewById<RelativeLayout>(R.id.empty_data_layout)?.visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.recycle_view_pdf)?.visibility = View.VISIBLE
                }

                // With 3 files ads are hidden; with 4 or more they are shown.
                if(listData.size < 4)
                    adapter.setShowAds(false)
                else adapter.setShowAds(true)

            }
            catch (e :Exception){
                e.printStackTrace()
            }

        }

        if (isFromPrint) {
            com.brinedor.ads.AdsUtils.enableOpenAds()
            isFromPrint = false
        }

        // Refreshes the row that was opened, picking up anything changed while the viewer was
        // open.
        isFromViewPdf?.let {
            adapter.notifyItemChanged(it)
            isFromViewPdf = null
        }
    }


    private fun loadAds() {
        if (!AdsUtils.isShowAds(requireContext())) {
          adapter.setShowAds(false)
        }
    }

    override fun onItemClick(pos: Int) {
        // Rejects positions that no longer match `listData`, for example a click that arrives
        // after the list has shrunk.
        if (pos < 0 || pos >= listData.size) {
            Toast.makeText(
                requireContext(),
                "Sorry, we can't do this right now. Please try again",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // A file with a null path does nothing, and `isFromViewPdf` is left unset.
        listData[pos].path?.let {
            isFromViewPdf = pos
            gotoViewPdf(it)
        }
    }

    override fun onMoreClick(pos: Int, view: View) {
        // An out-of-range position yields null and the sheet is never shown. `item` is captured
        // now, so the actions below act on this object even if the list changes later.
        val item = try {
            listData[pos]
        } catch (e : Exception){
            null
        } ?: return

        val moreDialog = BottomSheetDialog(requireContext())
        moreDialog.setContentView(R.layout.bottom_sheet_dialog_layout)

        val txtName = moreDialog.findViewById<AppCompatTextView>(R.id.name)
        val txtDate = moreDialog.findViewById<AppCompatTextView>(R.id.date)
        val lnUpload = moreDialog.findViewById<View>(R.id.upload)
        val lnPrint = moreDialog.findViewById<View>(R.id.printer)
        val lnRename = moreDialog.findViewById<View>(R.id.lnRename)
        val lnBookmark = moreDialog.findViewById<View>(R.id.lnBookmark)
        val txtBookmark = moreDialog.findViewById<AppCompatTextView>(R.id.txtBookmark)
        val lnShare = moreDialog.findViewById<View>(R.id.lnShare)
        val lnSplit = moreDialog.findViewById<View>(R.id.lnSplit)
        val lnMerge = moreDialog.findViewById<View>(R.id.lnMerge)
        val lnDelete = moreDialog.findViewById<View>(R.id.lnDelete)

        txtName?.text = item.name
        txtDate?.text = item.date

        // A null `isBookmark` is treated as not bookmarked here.
        if(item.isBookmark == true)
        {
            txtBookmark?.text = getString(R.string.remove_from_bookmark)
        }
        else
            txtBookmark?.text = getString(R.string.bookmark)

        lnUpload?.setOnClickListener {
            item.path?.let { path ->
                CommonUtils.onFileClick(requireContext(), path)
            }
            moreDialog.dismiss()
        }

        lnPrint?.setOnClickListener {
            try {

                item.path?.let {

                    // Set before printing starts so that `onStart` sees it when the user comes
                    // back.
                    isFromPrint = true

                    CommonUtils.onActionPrint(requireContext(), it)

                }
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Temporarily unable to print the file, the feature will be available soon",
                    Toast.LENGTH_SHORT
                ).show()
            }


            moreDialog.dismiss()
        }

        lnRename?.setOnClickListener {
            try {
                // Reads `listData[pos]` again instead of `item`; a null path throws here and is
                // swallowed, so no dialog opens.
                onConfirmRename(pos, listData[pos].path!!)
            } catch (e: Exception) {
            }
            moreDialog.dismiss()
        }

        lnBookmark?.setOnClickListener {
            try {

                onBookmarkClick(pos)
            } catch (e: Exception) {
            }
            moreDialog.dismiss()
        }

        lnShare?.setOnClickListener {
            try {
                item.path?.let {
                    CommonUtils.share(requireActivity(), it)
                }
            } catch (e: Exception) {
            }
            moreDialog.dismiss()
        }

        lnSplit?.setOnClickListener {
            try {
                CommonUtils.trackingEvent("Home_item_more_Split")
                item.path?.let {
                    // The split screen opens only from the callback, after the interstitial step
                    // has finished.
                    AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_InApp") {
                        onSplit(it)
                    }
                }
            } catch (e: Exception) {
            }
            moreDialog.dismiss()
        }

        lnMerge?.setOnClickListener {
            try {
                CommonUtils.trackingEvent("Home_item_more_Merge")
                item.path?.let {
                    AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_InApp") {
                        onMerge(it)
                    }
                }
            } catch (e: Exception) {
            }
            moreDialog.dismiss()
        }

        lnDelete?.setOnClickListener {
            try {
                item.path?.let {
                    // Only asks for confirmation; nothing is deleted until OK is pressed in that
                    // dialog.
                    onConfirmDelete(pos, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            moreDialog.dismiss()
        }

        moreDialog.show()
    }

    override fun onStart() {
        super.onStart()

        if (isFromPrint)
            com.brinedor.ads.AdsUtils.disableOpenAds()
    }

    /**
     * A null `isBookmark` or path throws and is silently ignored, with no toast. The database is
     * updated before the flag is flipped, so a failed database call leaves the flag as it was.
     */
    override fun onBookmarkClick(pos: Int) {
        try {
            val item = listData[pos]
            if (item.isBookmark!!) {
                deleteFromBookmark(item.path!!)
                Toast.makeText(context, "Removed from bookmark", Toast.LENGTH_SHORT).show()
            } else {
                addToBookmark(item.path!!)
                Toast.makeText(context, "Added to bookmark", Toast.LENGTH_SHORT).show()
            }
            item.isBookmark = !item.isBookmark!!
            adapter.notifyItemChanged(pos)
        } catch (e: Exception) {
            // Do nothing
        }
    }


    private fun onSplit(path: String) {
        this.startActivity(Intent(requireContext(), SplitActivity::class.java).apply {
            putExtra("path", path)
        })
    }

    private fun onMerge(path: String) {
        this.startActivity(Intent(requireContext(), MergePdfActivity::class.java).apply {
            putExtra("path", path)
        })
    }

    private fun deleteFromBookmark(path: String){
        App.application.roomDatabase!!.bookmarkDao().delete(path)

    }

    /**
     * The row is removed only if the file existed and was deleted. The empty-state check, ad
     * update and event are run in every case.
     */
    private fun deleteFile(pos: Int, path: String) {

        val file = File(path)
        if (file.exists())
            if (file.delete()) {
                listData.removeAt(pos)
                adapter.submitList(listData)
            }

        if(listData.size == 0)
        {
            requireView().findViewById<RelativeLayout>(R.id.empty_data_layout)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recycle_view_pdf)?.visibility = View.GONE
        }

        if(listData.size < 4)
            adapter.setShowAds(false)

        // A sticky event is kept by EventBus, so subscribers that register later still get the
        // latest change.
        EventBus.getDefault().postSticky(FileChangeEvent())
    }


    private fun gotoViewPdf(path: String) {
        CommonUtils.trackingEvent("Home_open_PDF_ad")
        val intent = Intent(requireContext(), PdfViewerActivity::class.java)
        intent.putExtra("url", path)
        startActivity(intent)
    }

    @SuppressLint("MissingInflatedId")
    private fun onConfirmDelete(pos: Int, path: String) {

            val dialogBuilder = AlertDialog.Builder(context)
            val dialogView = layoutInflater.inflate(R.layout.dialog_delete_layout, null)
            dialogBuilder.setView(dialogView)

            val btnOK = dialogView.findViewById<AppCompatButton>(R.id.ok)
            val btnCancel = dialogView.findViewById<AppCompatButton>(R.id.cancel)

            // The click listeners are attached after `show`, which works because the dialog stays
            // open until a button dismisses it.
            val alert = dialogBuilder.create()
            alert.setCancelable(true)

            // A transparent window background lets the inflated layout draw its own shape.
            alert.window?.setBackgroundDrawableResource(android.R.color.transparent)
            alert.show()

            btnOK.setOnClickListener {
                deleteFile(pos, path)
                alert.dismiss()
            }

            btnCancel.setOnClickListener {
                alert.dismiss()
            }
    }

    /**
     * Sorts `listData` in place. `order` "0" means ascending and anything else descending; `type`
     * "0" sorts by name, "1" by size, and any other value by `lastModifier`. With the default
     * ("0", "0"), files "b.pdf", "a.pdf" become "a.pdf", "b.pdf". Kotlin's `sortBy` orders null
     * keys before non-null ones and keeps the original order of equal keys.
     */
    private fun processData() {
        if (sort == null) { // default sort
            // The default is stored in `sort`, so later calls reuse it until the observer delivers
            // a real choice.
            sort = SortModel("0", "0")
        }

        if (sort!!.order == "0") { // sort asc
            if (sort!!.type == "0") { // sort name
                // Lists of zero or one item need no sorting.
                if (listData.size > 1)
                    listData.sortBy { it.name }
            } else if (sort!!.type == "1") { // sort size
                if (listData.size > 1)
                    listData.sortBy { it.size }
            } else { // sortDate
                if (listData.size > 1)
                    listData.sortBy { it.lastModifier }
            }
        } else {
            if (sort!!.type == "0") { // sort name
                if (listData.size > 1)
                    listData.sortByDescending { it.name }
            } else if (sort!!.type == "1") { // sort size
                if (listData.size > 1)
                    listData.sortByDescending { it.size }
            } else { // sortDate
                if (listData.size > 1)
                    listData.sortByDescending { it.lastModifier }
            }
        }
    }

    private fun addAdsToList() {
        // an item without any file data is the ad slot
        listData.removeAll {
            it.name == null && it.path == null && it.size == null && it.date == null && it.lastModifier == null
        }
        // Puts the placeholder at index 0 when the list is empty or its first item has a name.
        if (listData.isEmpty() || listData[0].name != null) {
            listData.add(0, PdfModel(null, null, null, null, null, null, null, null, null, null))
        }
    }

    @SuppressLint("InflateParams")
    private fun onConfirmRename(pos: Int, path: String) {

            val dialogView = layoutInflater.inflate(R.layout.dialog_input_name, null)
            val etNewName: EditText = dialogView.findViewById(R.id.categoryEditText)
            // The field starts with the base name only; the extension is added back in
            // `renameFile`.
            etNewName.setText(File(path).nameWithoutExtension)
            etNewName.requestFocus()


            val alert: AlertDialog = AlertDialog.Builder(context)
                .setTitle("Rename file")
                .setMessage("Input name of file")
                .setView(dialogView)
                .setPositiveButton(
                    "OK",
                    DialogInterface.OnClickListener { dialogInterface, _ ->
                        val name: String = etNewName.text.toString()
                        // `isBlank` also covers the empty case. A blank name shows the toast and
                        // reopens this dialog with the same position and path.
                        if (name.isEmpty() || name.isBlank()) {
                            Toast.makeText(
                                requireContext(),
                                "File name can't empty",
                                Toast.LENGTH_LONG
                            ).show()
                            onConfirmRename(pos, path)
                        } else {
                            renameFile(pos, path, name)
                        }
                    })
                .setNegativeButton("Cancel", null)
                .create()
            alert.show()

    }


    private fun renameFile(pos: Int, oldPath: String, newName: String) {

        val oldFile = File(oldPath)
        val oldName = oldFile.nameWithoutExtension
        Log.i("RenameDebug", "old name =" + oldName)
        Log.i("RenameDebug", "new name =" + newName)
        // Keeps whatever follows the old base name, usually the extension. Example:
        // "/docs/report.pdf" has old name "report", so the suffix is ".pdf" and the new name
        // "final" gives "/docs/final.pdf".
        val newPath = File(oldFile.parent, newName + oldFile.name.removePrefix(oldName)).path.trim()
        Log.i("RenameDebug", "new path = " + newPath)
        val newFile = File(newPath)
        // An existing target is refused with a toast, and neither the disk nor the list changes.
        if (newFile.exists()) {
            Toast.makeText(
                requireContext(),
                "File already exists. Please give the file a different name",
                Toast.LENGTH_SHORT
            ).show()


        } else {
            if (rename(oldFile, newFile)) {
                Log.i("RenameDebug", " rename Success with newName = " + newFile.name + " \n path = " + newFile.path)
            } else {
                Log.i("RenameDebug", "rename failed")
                // On failure the list and adapter stay unchanged, and no event is posted.
                return
            }

            // The displayed name always gets ".pdf", while the path keeps the file's real suffix,
            // for example ".PDF".
            listData[pos].name = newName + ".pdf"
            listData[pos].path = newPath

            adapter.notifyItemChanged(pos)
            EventBus.getDefault().postSticky(FileChangeEvent())
        }
    }

    private fun rename(from: File, to: File): Boolean {
        // Short-circuits: it returns false without renaming if the parent folder or the source
        // file is missing, and otherwise returns the result of `renameTo`.
        return from.parentFile!!.exists() && from.exists() && from.renameTo(to)
    }

}
