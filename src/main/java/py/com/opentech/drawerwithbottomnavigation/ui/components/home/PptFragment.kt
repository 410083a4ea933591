/*
 * Shows the user's presentation files from a shared file list in a RecyclerView, sorted by a
 * shared sort setting, and handles actions on each entry. Both observers write into one in-place
 * list, `listData`, then hand it to `HomeAdapter`. Tapping a row opens the file in
 * `OfficeReaderActivity`. The "more" button opens a bottom sheet for upload, print, rename,
 * bookmark, share and delete, and those actions change `listData` and post a sticky
 * `FileChangeEvent`. Two flags, `isFromViewPdf` and `isFromPrint`, are set before the user leaves
 * the screen and are read back in `onStart`/`onResume`.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.home

import android.app.AlertDialog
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
import com.brinedor.ads.AdsUtils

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
import py.com.opentech.drawerwithbottomnavigation.ui.components.split.SplitActivity
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

class PptFragment : MyBaseFragment(), RecycleViewOnClickListener {
    /**
     * Created in onCreateView, so any method that reaches it before the view exists throws because
     * it is lateinit.
     */
    lateinit var adapter: HomeAdapter
    /**
     * Latest sort setting from the shared sortData; while it is null, processData falls back to
     * order "0", type "0".
     */
    private var sort: SortModel? = null
    /**
     * The one backing list for the adapter: sorting, deleting and renaming change it in place, and
     * the positions the adapter reports index straight into it.
     */
    private val listData: ArrayList<PdfModel> = arrayListOf()
    /**
     * Holds the position of the row last opened in the reader, so onResume redraws just that row
     * once and then clears it.
     */
    private var isFromViewPdf: Int? = null
    /**
     * Set when print is tapped. On return, onStart runs before onResume, so open ads are turned
     * off in onStart and back on in onResume, which also clears the flag.
     */
    private var isFromPrint = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ppt, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycle_view_ppt)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = HomeAdapter(requireActivity(), this)
        recyclerView.adapter = adapter
        // A null sort emission is ignored and the previous sort stays. Each non-null one re-sorts
        // the current listData and submits it again.
        application.global?.sortData?.observe(viewLifecycleOwner) {
            if (it != null) {
                sort = it
                processData()
                adapter.submitList(listData)
            }
        }
        // Runs after the adapter is assigned, since loadAds calls into it.
        loadAds()
        return view
    }

    override fun onStart() {
        super.onStart()
        if (isFromPrint) {
            AdsUtils.disableOpenAds()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFromViewPdf != null) {
            // Redraws only the row opened in the reader; clearing the field keeps later resumes
            // from redrawing it again.
            adapter.notifyItemChanged(isFromViewPdf!!)
            isFromViewPdf = null
        }

        if (isFromPrint) {
            AdsUtils.enableOpenAds()
            isFromPrint = false
        }

        // Each emission replaces listData with the new file list and re-applies the current sort
        // before submitting it.
        // One observer for the view however often it resumes
        application.global?.listPptFile?.removeObservers(viewLifecycleOwner)
        application.global?.listPptFile?.observe(viewLifecycleOwner) {
            listData.clear()
            for (pptModel in it) {
                setupRecentAndBookmark(pptModel)
            }
            listData.addAll(it)
            processData()
            adapter.submitList(listData)

            // requireView throws if the fragment has no view; the catch logs the error instead of
            // crashing the observer.
            try {
                if (listData.size == 0) {
                    requireView().findViewById<RelativeLayout>(R.id.empty_data_layout)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycle_view_ppt)?.visibility =
                        View.GONE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.empty_data_layout)?.visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.recycle_view_ppt)?.visibility =
                        View.VISIBLE
                }
                // Ad slots are shown only when there are at least four files, e.g. three files
                // turn them off and five turn them on.
                if (listData.size < 4) {
                    adapter.setShowAds(false)
                } else {
                    adapter.setShowAds(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadAds() {
        // The fully qualified name picks the app's own AdsUtils, not the imported one. This call
        // can only turn ads off, never on.
        if (!py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils.isShowAds(requireContext())) {
            adapter.setShowAds(false)
        }
    }

    override fun onItemClick(pos: Int) {
        // Positions outside the list, e.g. from a stale click, show a toast. An entry with a null
        // path does nothing and leaves isFromViewPdf untouched.
        if (pos in 0 until listData.size) {
            val path = listData[pos].path
            if (path != null) {
                isFromViewPdf = pos
                gotoViewPpt(path)
            }
        } else {
            Toast.makeText(
                requireContext(),
                "Sorry, we can't do this right now. Please try again",
                Toast.LENGTH_SHORT
            )
                .show()
        }

    }

    override fun onMoreClick(pos: Int, view: View) {
        // An out-of-range index turns into null and the method returns without building the
        // dialog.
        val pdfModel = try {
            listData[pos]
        } catch (e: Exception) {
            null
        } ?: return
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.bottom_sheet_dialog_layout)
        val image = dialog.findViewById<AppCompatImageView>(R.id.image)
        val name = dialog.findViewById<AppCompatTextView>(R.id.name)
        val date = dialog.findViewById<AppCompatTextView>(R.id.date)
        val btnUpload = dialog.findViewById<View>(R.id.upload)
        val btnPrinter = dialog.findViewById<View>(R.id.printer)
        val btnRename = dialog.findViewById<View>(R.id.lnRename)
        val btnBookmark = dialog.findViewById<View>(R.id.lnBookmark)
        val txtBookmark = dialog.findViewById<AppCompatTextView>(R.id.txtBookmark)
        val btnShare = dialog.findViewById<View>(R.id.lnShare)
        val btnSplit = dialog.findViewById<View>(R.id.lnSplit)
        val btnMerge = dialog.findViewById<View>(R.id.lnMerge)
        val btnDelete = dialog.findViewById<View>(R.id.lnDelete)
        // Split and merge are hidden for these files.
        btnSplit?.visibility = View.GONE
        btnMerge?.visibility = View.GONE
        image?.setImageResource(R.drawable.ic_ppt_item)
        name?.text = pdfModel.name
        date?.text = pdfModel.date
        if (pdfModel.isBookmark == true) {
            txtBookmark?.text = getString(R.string.remove_from_bookmark)
        } else {
            txtBookmark?.text = getString(R.string.bookmark)
        }
        btnUpload?.setOnClickListener {
            val path = pdfModel.path
            if (path != null) {
                CommonUtils.onFileClick(requireContext(), path)
            }
            dialog.dismiss()
        }
        btnPrinter?.setOnClickListener {
            try {
                // The flag is set before the print call so it is already in place when the print
                // screen takes over.
                isFromPrint = true
                val path = pdfModel.path
                if (path != null) {
                    CommonUtils.onActionPrint(requireContext(), path)
                }
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Temporarily unable to print the file, the feature will be available soon",
                    Toast.LENGTH_SHORT
                ).show()
            }

            dialog.dismiss()
        }
        btnRename?.setOnClickListener {
            try {
                // A null path throws on !! and is silently caught. The sheet closes whether or not
                // the rename dialog opened.
                onConfirmRename(pos, listData[pos].path!!)
            } catch (e: Exception) {
            }
            dialog.dismiss()
        }
        btnBookmark?.setOnClickListener {
            try {
                onBookmarkClick(pos)
            } catch (e: Exception) {
            }
            dialog.dismiss()
        }
        btnShare?.setOnClickListener {
            try {
                val path = pdfModel.path
                if (path != null) {
                    CommonUtils.share(requireActivity(), path)
                }
            } catch (e: Exception) {
            }
            dialog.dismiss()
        }
        btnDelete?.setOnClickListener {
            try {
                val path = pdfModel.path
                if (path != null) onConfirmDelete(pos, path)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onBookmarkClick(pos: Int) {
        try {
            val pdfModel = listData[pos]
            // A null isBookmark or path throws here and the catch leaves everything unchanged. The
            // flag is flipped only after the database call returns, so the row matches what was
            // stored.
            val isBookmark = pdfModel.isBookmark!!
            if (isBookmark) {
                deleteFromBookmark(pdfModel.path!!)
                Toast.makeText(context, "Removed from bookmark", Toast.LENGTH_SHORT).show()
            } else {
                addToBookmark(pdfModel.path!!)
                Toast.makeText(context, "Added to bookmark", Toast.LENGTH_SHORT).show()
            }
            pdfModel.isBookmark = !isBookmark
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
        // The database is reached with !!, and the delete runs on the calling thread.
        App.application.roomDatabase!!.bookmarkDao().delete(path)
    }

    private fun deleteFile(pos: Int, path: String) {
        val file = File(path)
        // listData changes only if the file existed and was deleted. The empty-view check, the ads
        // check and the event below run in every case.
        if (file.exists() && file.delete()) {
            listData.removeAt(pos)
            adapter.submitList(listData)
        }
        if (listData.size == 0) {
            requireView().findViewById<RelativeLayout>(R.id.empty_data_layout)?.visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recycle_view_ppt)?.visibility = View.GONE
        }

        // This can only hide ad slots; it does not turn them back on.
        if (listData.size < 4) {
            adapter.setShowAds(false)
        }
        // A sticky post is kept by EventBus, so subscribers that register later still receive the
        // latest FileChangeEvent.
        EventBus.getDefault().postSticky(FileChangeEvent())
    }

    private fun gotoViewPpt(path: String) {
        CommonUtils.trackingEvent("Home_open_Other_ad")
        context?.let { OfficeReaderActivity.start(it, Uri.fromFile(File(path))) }
    }

    private fun onConfirmDelete(pos: Int, path: String) {
        val builder = AlertDialog.Builder(context)
        // Inflated with no parent; the dialog supplies its own container once setView is called.
        val dialogLayout: View = layoutInflater.inflate(R.layout.dialog_delete_layout, null)
        builder.setView(dialogLayout)
        val btnOk = dialogLayout.findViewById<AppCompatButton>(R.id.ok)
        val btnCancel = dialogLayout.findViewById<AppCompatButton>(R.id.cancel)
        val alertDialog = builder.create()
        alertDialog.setCancelable(true)
        // requireNonNull throws if the dialog has no window. The transparent background leaves
        // only the inflated layout's own drawing visible.
        Objects.requireNonNull(alertDialog.window)?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        // Listeners are attached after show; OK deletes through deleteFile and then closes the
        // dialog.
        btnOk.setOnClickListener {
            deleteFile(pos, path)
            alertDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    private fun processData() {
        // Order "0" sorts ascending and any other order descending. Type "0" sorts by name, "1" by
        // size, anything else by lastModifier. For example, order "1" with type "0" sorts by name
        // descending. Null keys sort first when ascending and last when descending.
        sort = if (sort == null)
            SortModel("0", "0")
        else sort
        when (sort!!.order) {
            "0" -> when (sort!!.type) {
                "0" -> {
                    // Lists with zero or one entry are left as they are.
                    if (listData.size > 1)
                        listData.sortBy { it.name }
                }
                "1" -> {
                    if (listData.size > 1)
                        listData.sortBy { it.size }
                }
                else -> {
                    if (listData.size > 1)
                        listData.sortBy { it.lastModifier }
                }
            }
            else -> when (sort!!.type) {
                "0" -> {
                    if (listData.size > 1)
                        listData.sortByDescending { it.name }
                }
                "1" -> {
                    if (listData.size > 1)
                        listData.sortByDescending { it.size }
                }
                else -> {
                    if (listData.size > 1)
                        listData.sortByDescending { it.lastModifier }
                }
            }
        }
    }

    // An all-null entry serves as the ad slot at the top of the list.
    private fun addAdsToList() {
        listData.removeAll {
            it.name == null && it.path == null && it.size == null && it.date == null && it.lastModifier == null
        }
        if (listData.isEmpty()
            || listData[0].name != null
        ) {
            listData.add(0, PdfModel(null, null, null, null, null, null, null, null, null, null))
        }
    }

    /**
     * The field is filled with the current name minus its extension, so the user edits only the
     * base name.
     */
    private fun onConfirmRename(pos: Int, path: String) {
        val dialogLayout: View = layoutInflater.inflate(R.layout.dialog_input_name, null)
        val categoryEditText = dialogLayout.findViewById<EditText>(R.id.categoryEditText)
        categoryEditText!!.setText(File(path).nameWithoutExtension)
        categoryEditText.requestFocus()
        val alertDialog: AlertDialog = AlertDialog.Builder(context)
            .setTitle("Rename file")
            .setMessage("Input name of file")
            .setView(dialogLayout)
            .setPositiveButton("OK") { dialog, which ->
                val newName = categoryEditText.text.toString()
                // Blank input shows a toast and opens a fresh dialog for the same file, so the
                // user retries until the name is not blank or presses Cancel.
                if (newName.isNotBlank()) renameFile(pos, path, newName) else {
                    Toast.makeText(requireContext(), "File name can't empty", Toast.LENGTH_LONG)
                        .show()
                    onConfirmRename(pos, path)
                }
            }
            .setNegativeButton("Cancel", null)
            .create()
        alertDialog.show()
    }

    private fun renameFile(pos: Int, path: String, newName: String) {
        val source = File(path)
        val oldName = source.nameWithoutExtension
        Log.i("tobiwren", "old name =$oldName")
        Log.i("tobiwren", "new name =$newName")
        // Keeps the old extension: for "deck.pptx", oldName is "deck", removePrefix leaves
        // ".pptx", and newName "slides" gives parent/slides.pptx. trim strips whitespace from the
        // ends of the whole path.
        val newPath = File(source.parent, newName + source.name.removePrefix(oldName)).path.trim()
        Log.i("tobiwren", "new path = $newPath")
        val dest = File(newPath)
        // If a file already has the target name, only a toast appears; nothing is renamed and the
        // list is unchanged.
        if (dest.exists()) {
            Toast.makeText(
                requireContext(),
                "File already exists. Please give the file a different name",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            if (rename(source, dest)) {
                Log.i("tobiwren", " rename Success with newName = ${dest.name} \n path = ${dest.path}")
            } else {
                Log.i("tobiwren", "rename failed")
                return
            }
            // The model is updated only after a successful rename. name takes the full file name,
            // extension included, and path takes the new path.
            listData[pos].name = dest.name
            listData[pos].path = newPath
            adapter.notifyItemChanged(pos)
            EventBus.getDefault().postSticky(FileChangeEvent())
        }
    }

    private fun rename(from: File, to: File): Boolean {
        // Short-circuits, so renameTo is tried only when both the parent folder and the source
        // exist; otherwise this returns false.
        return from.parentFile.exists() && from.exists() && from.renameTo(to)
    }
}
