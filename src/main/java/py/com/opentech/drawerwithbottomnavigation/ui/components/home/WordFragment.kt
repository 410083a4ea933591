/*
 * Shows a sorted list of documents from the shared listWordFile LiveData in a RecyclerView and
 * handles the actions on each row. onCreateView builds the adapter and watches the shared sort
 * setting, and onResume attaches the list observer. Both paths refill or re-sort listData with
 * processData and then hand it to the adapter. The positions in every callback index into
 * listData. Rename and delete change files on disk, patch listData in place and post a sticky
 * FileChangeEvent. The two flags isFromPrint and isFromViewPdf carry state across leaving the
 * screen and coming back, and onStart and onResume act on them.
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

class WordFragment : MyBaseFragment(), RecycleViewOnClickListener {
    /**
     * Assigned in onCreateView, so any callback that reaches it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HomeAdapter
    /**
     * Stays null until sortData emits a non-null value, and processData replaces null with
     * SortModel("0", "0").
     */
    private var sort: SortModel? = null
    /**
     * The one mutable list that is sorted in place and passed to submitList each time, so adapter
     * positions and indices into this list must stay the same.
     */
    private var listData = arrayListOf<PdfModel>()
    /**
     * Set when Print is tapped; onStart then disables open ads, and the next onResume enables them
     * again and clears the flag.
     */
    private var isFromPrint = false
    /**
     * Position of the row last opened in the reader; onResume rebinds that row once and then
     * clears it.
     */
    private var isFromViewPdf: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_word, container, false)
        val recycleView =
            view.findViewById<RecyclerView>(R.id.recycle_view_word)
        recycleView.layoutManager = LinearLayoutManager(requireContext())
        adapter = HomeAdapter(requireActivity(), this)
        recycleView.adapter = adapter
        // A change of sort re-sorts the rows already loaded, with no need for a new list emission;
        // null emissions leave the current order alone.
        application.global?.sortData?.observe(viewLifecycleOwner) { sortModel ->
            if (sortModel != null) {
                sort = sortModel
                processData()
                adapter.submitList(listData)
            }
        }
        loadAds()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs when the fragment comes back from the print flow, before onResume turns open ads
        // back on.
        if (isFromPrint) {
            AdsUtils.disableOpenAds()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds only the row that was opened, so that row reflects any state that changed while
        // the reader was showing.
        isFromViewPdf?.let {
            adapter.notifyItemChanged(it)
            isFromViewPdf = null
        }
        if (isFromPrint) {
            AdsUtils.enableOpenAds()
            isFromPrint = false
        }
        // One observer for the view however often it resumes
        application.global?.listWordFile?.removeObservers(viewLifecycleOwner)
        // Each emission replaces the whole contents of listData: each incoming item first goes
        // through setupRecentAndBookmark, then the items are copied in and sorted with the current
        // sort.
        application.global?.listWordFile?.observe(viewLifecycleOwner, { list ->
            listData.clear()
            list.forEach{
                setupRecentAndBookmark(it)
            }
            listData.addAll(list)
            processData()
            adapter.submitList(listData)
            // requireView throws IllegalStateException when the view is gone, and this catch
            // absorbs that along with any other failure, so the list update stands even if the
            // visibility toggles fail.
            try {
                if (listData.size == 0) {
                    requireView()
                        .findViewById<RelativeLayout>(py.com.opentech.drawerwithbottomnavigation.R.id.empty_data_layout)?.visibility =
                        View.VISIBLE
                    requireView()
                        .findViewById<RecyclerView>(py.com.opentech.drawerwithbottomnavigation.R.id.recycle_view_word)?.visibility =
                        View.GONE
                } else {
                    requireView()
                        .findViewById<RelativeLayout>(py.com.opentech.drawerwithbottomnavigation.R.id.empty_data_layout)?.visibility =
                        View.GONE
                    requireView()
                        .findViewById<RecyclerView>(py.com.opentech.drawerwithbottomnavigation.R.id.recycle_view_word)?.visibility =
                        View.VISIBLE
                }
                // Ads show only from four rows up: with 3 rows the adapter gets false, with 4 it
                // gets true.
                if (listData.size < 4) {
                    adapter.setShowAds(false)
                } else {
                    adapter.setShowAds(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Persists the change in the bookmark table first and only then flips the in-memory flag. A
     * null isBookmark or path, or a bad pos, throws inside the try, so nothing changes and no
     * toast appears.
     */
    override fun onBookmarkClick(pos: Int) {
        try {
            val isBookmark = listData[pos].isBookmark!!
            if (isBookmark) {
                deleteFromBookmark(listData[pos].path!!)
                Toast.makeText(context, "Removed from bookmark", Toast.LENGTH_SHORT).show()
            } else {
                addToBookmark(listData[pos].path!!)
                Toast.makeText(context, "Added to bookmark", Toast.LENGTH_SHORT).show()
            }
            listData[pos].isBookmark = !isBookmark
            adapter.notifyItemChanged(pos)
        } catch (e: Exception) {
        }
    }

    /**
     * Can only switch ads off; the list observer in onResume later sets the flag again from the
     * row count, whatever this check found.
     */
    private fun loadAds() {
        if (!py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils.isShowAds(requireContext())) {
            adapter.setShowAds(false)
        }
    }

    override fun onItemClick(pos: Int) {
        // Guards against a stale position after the list shrinks; a row whose path is null is
        // ignored without a message.
        if (pos in 0 until listData.size) {
            listData[pos].path?.let {
                isFromViewPdf = pos
                gotoViewWord(it)
            }
        } else {
            Toast.makeText(
                requireContext(),
                "Sorry, we can't do this right now. Please try again",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onMoreClick(pos: Int, view: View) {
        // An out-of-range position makes the sheet return before it is built. The item captured
        // here is what most actions use, even if the list changes while the sheet is open.
        val pdfModel = try {
            listData[pos]
        } catch (e: Exception) {
            null
        } ?: return
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(py.com.opentech.drawerwithbottomnavigation.R.layout.bottom_sheet_dialog_layout)
        val image =
            bottomSheetDialog.findViewById<AppCompatImageView>(py.com.opentech.drawerwithbottomnavigation.R.id.image)
        val name =
            bottomSheetDialog.findViewById<AppCompatTextView>(py.com.opentech.drawerwithbottomnavigation.R.id.name)
        val date =
            bottomSheetDialog.findViewById<AppCompatTextView>(py.com.opentech.drawerwithbottomnavigation.R.id.date)
        val upload = bottomSheetDialog.findViewById<View>(py.com.opentech.drawerwithbottomnavigation.R.id.upload)
        val print = bottomSheetDialog.findViewById<View>(py.com.opentech.drawerwithbottomnavigation.R.id.printer)
        val rename = bottomSheetDialog.findViewById<View>(py.com.opentech.drawerwithbottomnavigation.R.id.lnRename)
        val bookmark = bottomSheetDialog.findViewById<View>(py.com.opentech.drawerwithbottomnavigation.R.id.lnBookmark)
        val txtBookmark = bottomSheetDialog.findViewById<AppCompatTextView>(py.com.opentech.drawerwithbottomnavigation.R.id.txtBookmark)
        val share = bottomSheetDialog.findViewById<View>(py.com.opentech.drawerwithbottomnavigation.R.id.lnShare)
        val split = bottomSheetDialog.findViewById<View>(py.com.opentech.drawerwithbottomnavigation.R.id.lnSplit)
        val merge = bottomSheetDialog.findViewById<View>(py.com.opentech.drawerwithbottomnavigation.R.id.lnMerge)
        val delete = bottomSheetDialog.findViewById<View>(py.com.opentech.drawerwithbottomnavigation.R.id.lnDelete)

        // Split and merge are hidden on this sheet for these files.
        split?.visibility = View.GONE
        merge?.visibility = View.GONE

        image?.setImageResource(py.com.opentech.drawerwithbottomnavigation.R.drawable.ic_doc_item)
        name?.text = pdfModel.name
        date?.text = pdfModel.date
        if (pdfModel.isBookmark == true) {
            txtBookmark?.text = getString(py.com.opentech.drawerwithbottomnavigation.R.string.remove_from_bookmark)
        } else {
            txtBookmark?.text = getString(py.com.opentech.drawerwithbottomnavigation.R.string.bookmark)
        }

        upload?.setOnClickListener {
            pdfModel.path?.let {
                CommonUtils.onFileClick(requireContext(), it)
            }
            bottomSheetDialog.dismiss()
        }

        // The flag is set before printing starts so that the later onStart and onResume calls
        // suppress and then restore open ads; a failure while printing shows a toast instead.
        print?.setOnClickListener {
            try {
                isFromPrint = true
                pdfModel.path?.let {
                    CommonUtils.onActionPrint(requireContext(), it)
                }
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Temporarily unable to print the file, the feature will be available soon",
                    Toast.LENGTH_SHORT
                ).show()
            }
            bottomSheetDialog.dismiss()
        }

        rename?.setOnClickListener {
            try {
                // Unlike the other actions, rename reads listData[pos] when tapped rather than the
                // item captured when the sheet opened.
                onConfirmRename(pos, listData[pos].path!!)
            } catch (e: Exception) {
            }
            bottomSheetDialog.dismiss()
        }

        bookmark?.setOnClickListener {
            try {
                onBookmarkClick(pos)
            } catch (e: Exception) {
            }
            bottomSheetDialog.dismiss()
        }

        share?.setOnClickListener {
            try {
               pdfModel.path?.let {
                   CommonUtils.share(requireActivity(),it)
               }
            } catch (e: Exception) {
            }
            bottomSheetDialog.dismiss()
        }

        delete?.setOnClickListener {
            try {
                pdfModel.path?.let {
                    // Opens a confirmation dialog first; nothing is deleted until OK is tapped
                    // there.
                    onConfirmDelete(pos, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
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
        // Removes the bookmark row keyed by this path; roomDatabase!! throws if the database is
        // not set, and the caller's try catches that.
        App.application.roomDatabase!!.bookmarkDao().delete(path)
    }

    private fun deleteFile(pos: Int, path: String) {
        val file = File(path)
        // The row leaves the list only when the file existed and delete() returned true. The
        // empty-state, ads and FileChangeEvent steps still run when the file was missing or could
        // not be deleted.
        if (file.exists()) {
            if (file.delete()) {
                listData.removeAt(pos)
                adapter.submitList(listData)
            }
        }
        // This only switches to the empty layout; it never makes the list visible again.
        if (listData.isEmpty()) {
            requireView()
                .findViewById<RelativeLayout>(py.com.opentech.drawerwithbottomnavigation.R.id.empty_data_layout)?.visibility =
                View.VISIBLE
            requireView()
                .findViewById<RecyclerView>(py.com.opentech.drawerwithbottomnavigation.R.id.recycle_view_word)?.visibility =
                View.GONE
        }
        if (listData.size < 4) {
            adapter.setShowAds(false)
        }
        EventBus.getDefault().postSticky(FileChangeEvent())
    }

    // Maps a list index to an adapter position, allowing one extra slot every 8 items plus the first one
    private fun convertPositionListToPosition(positionList: Int): Int {
        // For example, index 0 maps to 1, 7 maps to 8, 8 maps to 10 and 16 maps to 19.
        return (positionList) + (positionList / 8) + 1
    }

    private fun gotoViewWord(path: String) {
        // The tracking event is logged even when the context is null and no reader opens.
        CommonUtils.trackingEvent("Home_open_Other_ad")
        context?.let {
            OfficeReaderActivity.start(it, Uri.fromFile(File(path)))
        }
    }

    private fun onConfirmDelete(pos: Int, path: String) {
        val builder = AlertDialog.Builder(context)
        val dialogView: View = layoutInflater.inflate(py.com.opentech.drawerwithbottomnavigation.R.layout.dialog_delete_layout, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialogView.apply {
            val ok = findViewById<AppCompatButton>(py.com.opentech.drawerwithbottomnavigation.R.id.ok)
            val cancel = findViewById<AppCompatButton>(py.com.opentech.drawerwithbottomnavigation.R.id.cancel)
            dialog.setCancelable(true)
            // window!! relies on create() having produced a window. The dialog is shown before the
            // button listeners are set, which still works because they are attached on the main
            // thread before any tap can arrive.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            ok.setOnClickListener(View.OnClickListener {
                // Deletion runs before dismiss, so the list and empty state are already updated
                // when the dialog closes.
                deleteFile(pos, path)
                dialog.dismiss()
            })
            cancel.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        }
    }

    private fun processData() {
        if (sort == null) {
            sort = SortModel("0", "0")
        }
        // An order of "0" sorts ascending and any other value descending. A type of "0" sorts by
        // name, "1" by size and any other value by lastModifier.
        when (sort!!.order) {
            "0" -> {
                when (sort!!.type) {
                    "0" -> if (listData.size > 1) {
                        // sortBy is stable and puts null keys first, so unnamed items lead in
                        // ascending order and trail in descending order.
                        listData.sortBy { it.name }
                    }
                    "1" -> if (listData.size > 1) {
                        listData.sortBy { it.size }
                    }
                    else -> if (listData.size > 1) {
                        listData.sortBy { it.lastModifier }
                    }
                }
            }
            else -> {
                when (sort!!.type) {
                    "0" -> if (listData.size > 1) {
                        listData.sortByDescending { it.name }
                    }
                    "1" -> if (listData.size > 1) {
                        listData.sortByDescending { it.size }
                    }
                    else -> if (listData.size > 1) {
                        listData.sortByDescending { it.lastModifier }
                    }
                }
            }
        }
    }

    // Keeps a single empty placeholder item at the top of the list
    private fun addAdsToList() {
        // Drops every all-null placeholder first, so repeat calls never pile up placeholders.
        listData.removeAll {
            it.name == null && it.path == null && it.size == null && it.date == null && it.lastModifier == null
        }
        // An empty list gets one placeholder. A list whose first item already has a null name is
        // left without a new one.
        if (listData.isEmpty() || listData[0].name != null) {
            listData.add(
                0, PdfModel(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }

    private fun onConfirmRename(pos: Int, path: String) {
        val dialogView = layoutInflater.inflate(py.com.opentech.drawerwithbottomnavigation.R.layout.dialog_input_name, null)
        val categoryEditText: EditText = dialogView.findViewById<EditText>(py.com.opentech.drawerwithbottomnavigation.R.id.categoryEditText)
        // Pre-fills only the base name, so the extension is kept when the new name is rebuilt in
        // renameFile.
        categoryEditText.setText(File(path).nameWithoutExtension)
        categoryEditText.requestFocus()
        val dialog = AlertDialog.Builder(context)
            .setTitle("Rename file")
            .setMessage("Input name of file")
            .setView(dialogView)
            .setPositiveButton(
                "OK"
            ) { dialog, which ->
                val newName = categoryEditText.text.toString()
                // Rejects empty and whitespace-only input, such as "   ", then shows a toast and
                // reopens a fresh dialog for the same file.
                if (newName.isNotEmpty() && !newName.isBlank()) {
                    renameFile(pos, path, newName)
                } else {
                    Toast.makeText(requireContext(), "File name can't empty", Toast.LENGTH_LONG)
                        .show()
                    onConfirmRename(pos, path)
                }
            }
            .setNegativeButton(
                "Cancel",
                null
            ).create()
        dialog.show()
    }

    private fun renameFile(
        pos: Int, oldPath: String, newName: String
    ) {
        val from = File(oldPath)
        val fileNameWithoutExtn: String = from.nameWithoutExtension

        Log.i("filetrace", "old name =$fileNameWithoutExtn")
        Log.i("filetrace", "new name =$newName")

        // Swaps the base name inside the full file name; for example, renaming "report.docx" to
        // "memo" gives "memo.docx" in the same folder.
        val newPathName: String = File(from.parent, from.name.replace(fileNameWithoutExtn, newName)).path.trim()
        Log.i("filetrace", "new path = $newPathName")
        val to = File(newPathName)
        // Never overwrites an existing file: the method stops with a toast and leaves the list
        // unchanged.
        if (to.exists()) {
            Toast.makeText(
                requireContext(),
                "File already exists. Please give the file a different name",
                Toast.LENGTH_SHORT
            ).show()
            return
        } else {
            when {
                // On failure the method returns here, so listData and listeners change only after
                // a successful rename.
                from.rename(to) -> {
                    Log.i(
                        "filetrace",
                        " rename Success with newName = " + to.name + " " + "\n path = " + to.path
                    )
                }
                else -> {
                    Log.i("filetrace", "rename failed")
                    return
                }
            }
            // The name stored is the full new file name, extension included, and path points to
            // the new location.
            listData[pos].name = to.name
            listData[pos].path = newPathName
            adapter.notifyItemChanged(pos)
            // The sticky event stays with EventBus, so a subscriber that registers later still
            // receives it.
            EventBus.getDefault().postSticky(FileChangeEvent())
        }
    }


    /**
     * Returns false unless both the parent folder and the source file exist. parentFile is null
     * for a path with no parent, and then this throws.
     */
    private fun File.rename(to: File): Boolean {
        return this.let { from ->
            from.parentFile.exists() && from.exists() && from.renameTo(to)
        }
    }
}
