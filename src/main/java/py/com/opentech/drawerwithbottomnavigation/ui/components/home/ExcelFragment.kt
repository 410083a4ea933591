/*
 * Shows the device's spreadsheet files as a list and lets the user open, upload, print, rename,
 * bookmark, share or delete each one. File lists arrive from the app-wide listExcelFile LiveData
 * and sort choices from sortData; both go into the single listData, which processData reorders in
 * place before it is handed to HomeAdapter. Rename and delete change the file on disk, patch
 * listData to match, and post a sticky FileChangeEvent so other screens can reload. The flags
 * isFromViewPdf and isFromPrint are set before the user leaves for another screen and are read and
 * cleared in onStart and onResume when they come back.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.home

import android.content.DialogInterface
import android.content.Intent
import android.app.AlertDialog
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brinedor.ads.AdsUtils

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

import java.io.File

class ExcelFragment : MyBaseFragment() ,RecycleViewOnClickListener{
    /**
     * Stays null until sortData first emits; processData then treats null as SortModel("0", "0"),
     * which means ascending by name.
     */
    private var sort: SortModel? = null
    lateinit var adapter : HomeAdapter
    /**
     * Set just before the print action starts, so onStart turns open ads off while printing;
     * onResume turns them back on and clears the flag.
     */
    private var isFromPrint = false
    /**
     * Row position of the file last opened from this list; onResume rebinds that one row once,
     * then clears the value.
     */
    private var isFromViewPdf: Int? = null
    /**
     * The only list this screen owns; every observer, sort, rename and delete changes this same
     * instance and then submits it again.
     */
    private val listData = arrayListOf<PdfModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {

        val view = inflater.inflate(R.layout.fragment_excel, container, false)
        val recycleView: RecyclerView = view.findViewById(R.id.recycle_view_excel)
        recycleView.layoutManager = LinearLayoutManager(requireContext())
        // Must be created before loadAds runs below, because loadAds calls setShowAds on this
        // lateinit field.
        adapter = HomeAdapter(requireActivity(), this)
        recycleView.adapter = adapter

        // A new sort choice re-sorts the list already held and submits it again; the data itself
        // is not reloaded here.
        application.global?.sortData?.observe(viewLifecycleOwner, Observer { sortModel ->
            sortModel?.let{
                sort = it
                processData()
                adapter.submitList(listData)
            }
        })
        loadAds()
        return view
    }

    override fun onStart() {
        super.onStart()
        if (isFromPrint){
            AdsUtils.disableOpenAds()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the opened row so any change made while the file was open shows up, then clears
        // the value so the rebind happens only once.
        if (isFromViewPdf != null){
            adapter.notifyItemChanged(isFromViewPdf!!)
            isFromViewPdf = null
        }
        if (isFromPrint){
            AdsUtils.enableOpenAds()
            isFromPrint = false
        }
        // Each emission replaces listData entirely. Items are passed through
        // setupRecentAndBookmark before they are added, so they carry their recent and bookmark
        // flags, and then the current sort is applied.
        // One observer for the view however often it resumes
        application.global?.listExcelFile?.removeObservers(viewLifecycleOwner)
        application.global?.listExcelFile?.observe(viewLifecycleOwner, Observer { list ->
            listData.clear()
            list.forEach{
                setupRecentAndBookmark(it)
            }
            listData.addAll(list)
            processData()
            adapter.submitList(listData)
            try {
                // requireView throws when the fragment has no view; the catch below only prints
                // that error, so the visibility and ads updates are skipped.
                if (listData.size == 0) {
                    requireView().findViewById<RelativeLayout>(py.com.opentech.drawerwithbottomnavigation.R.id.empty_data_layout)?.visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(py.com.opentech.drawerwithbottomnavigation.R.id.recycle_view_excel)?.visibility = View.GONE
                } else {
                    requireView().findViewById<RelativeLayout>(py.com.opentech.drawerwithbottomnavigation.R.id.empty_data_layout)?.visibility = View.GONE
                    requireView().findViewById<RecyclerView>(py.com.opentech.drawerwithbottomnavigation.R.id.recycle_view_excel)?.visibility = View.VISIBLE
                }

                // Below four files the adapter's ads are turned off; for example, 3 files give
                // false and 4 files give true.
                if (listData.size <4){
                    adapter.setShowAds(false)
                }else{
                    adapter.setShowAds(true)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        })
    }
    /**
     * Only ever turns ads off, when the app-level check says ads should not be shown; it never
     * turns them on.
     */
    private fun loadAds(){
        if (!py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils.isShowAds(requireContext())){
            adapter.setShowAds(false)
        }
    }
    /**
     * A placeholder row is a PdfModel built with all ten arguments null; the removal test checks
     * only five of its fields to recognise one.
     */
    private fun addAdsToList(){
        // Drop existing placeholder rows (no file data), then put one back at the top
        listData.removeAll{
            it.name == null && it.path == null && it.size ==null && it.date == null && it.lastModifier == null
        }
        if (listData.isEmpty()){
            // On an empty list the placeholder becomes the only row.
            listData.add(0,PdfModel(null,null,null,null,null,null,null,null,null,null))
        }
        else if (listData[0].name != null){
            listData.add(0,PdfModel(null,null,null,null,null,null,null,null,null,null))
        }
    }
    override fun onItemClick(pos: Int) {
        // A stale or negative position shows a toast instead of opening anything; a row with a
        // null path is skipped without a message.
        if (pos >= 0 && pos < listData.size) {
            val path = listData[pos].path
            if (path != null) {
                // The position is saved before the reader opens so onResume can rebind this row
                // later.
                isFromViewPdf = pos
                gotoViewExcel(path)

            }
        } else {
            Toast.makeText(requireContext(),"Sorry, we can't do this right now. Please try again", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onMoreClick(pos: Int, view: View) {
        var pdfModel: PdfModel
        try {
            // A position that is no longer in range returns here before any dialog is built.
            pdfModel = listData[pos]

        }catch (e: Exception){
            return
        }
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.bottom_sheet_dialog_layout)
        val image = dialog.findViewById<AppCompatImageView>(R.id.image)
        val name = dialog.findViewById<AppCompatTextView>(R.id.name)
        val date = dialog.findViewById<AppCompatTextView>(R.id.date)
        val upload = dialog.findViewById<View>(R.id.upload)
        val printer = dialog.findViewById<View>(R.id.printer)
        val lnRename = dialog.findViewById<View>(R.id.lnRename)
        val lnBookmark = dialog.findViewById<View>(R.id.lnBookmark)
        val txtBookmark = dialog.findViewById<AppCompatTextView>(R.id.txtBookmark)
        val lnShare = dialog.findViewById<View>(R.id.lnShare)
        val lnSplit = dialog.findViewById<View>(R.id.lnSplit)
        val lnMerge = dialog.findViewById<View>(R.id.lnMerge)
        val lnDelete = dialog.findViewById<View>(R.id.lnDelete)

        // Split and merge are hidden for spreadsheets, so onSplit and onMerge are not reached from
        // this sheet.
        lnSplit?.visibility = View.GONE
        lnMerge?.visibility = View.GONE
        image?.setImageResource(R.drawable.ic_excel_item)
        name?.text = pdfModel.name
        date?.text = pdfModel.date
        // Comparing to true treats a null bookmark flag as not bookmarked.
        if (pdfModel.isBookmark == true)
            txtBookmark?.text = getString(py.com.opentech.drawerwithbottomnavigation.R.string.remove_from_bookmark)
        else
            txtBookmark?.text = getString(py.com.opentech.drawerwithbottomnavigation.R.string.bookmark)
        upload?.setOnClickListener {
            pdfModel.path?.let {
                CommonUtils.onFileClick(requireContext(), it)
            }
            dialog.dismiss()
        }
        printer?.setOnClickListener {
            try {
                // The flag is set before printing starts so the lifecycle callbacks see it when
                // the user returns; it stays set even if printing throws.
                isFromPrint = true
                pdfModel.path?.let { CommonUtils.onActionPrint(requireContext(), it) }

            }catch (e: Exception){
                Toast.makeText(requireContext(),"Temporarily unable to print the file, the feature will be available soon", Toast.LENGTH_SHORT).show()
            }
            dialog.dismiss()
        }
        lnRename?.setOnClickListener {
            try {
                // The !! throws on a row with no path, and the empty catch then drops the rename.
                onConfirmRename(pos, listData[pos].path!!)
            }catch (e: Exception){}
            dialog.dismiss()
        }
        lnBookmark?.setOnClickListener {
            try {
                onBookmarkClick(pos)
            }catch (e: Exception){

            }
            dialog.dismiss()
        }
        lnShare?.setOnClickListener {
            try {
                pdfModel.path?.let { CommonUtils.share(requireActivity(), it) }
            }catch (e: Exception){}
            dialog.dismiss()
        }
        lnDelete?.setOnClickListener {
            try {
                pdfModel.path?.let { onConfirmDelete(pos, it) }
            }catch (e: Exception){
                e.printStackTrace()
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onBookmarkClick(pos: Int) {
        try {
            // The database call runs before the flag flips, so if it throws, the row keeps its old
            // state. A null isBookmark or path also throws, and the empty catch leaves everything
            // unchanged.
            val currentModel = listData[pos]

            if (currentModel.isBookmark!!){
                deleteFromBookmark(listData[pos].path!!)
                Toast.makeText(context, "Removed from bookmark", Toast.LENGTH_SHORT).show()
            }else{
                addToBookmark(listData[pos].path!!)
                Toast.makeText(context, "Added to bookmark", Toast.LENGTH_SHORT).show()
            }
            currentModel.isBookmark = !currentModel.isBookmark!!
            adapter.notifyItemChanged(pos)
        }catch (e: Exception){

        }
    }

    private fun onSplit(path: String){
        startActivity(Intent(requireContext(), SplitActivity::class.java).apply {
            putExtra("path", path)
        })
    }

    private fun onMerge(path: String)
    {
        startActivity(Intent(requireContext(), MergePdfActivity::class.java).apply {
            putExtra("path", path)
        })
    }


    private fun deleteFromBookmark(path: String){
        val bookmarkDao = App.application.roomDatabase?.bookmarkDao()
        // Throws when there is no database; onBookmarkClick catches it.
        bookmarkDao!!.delete(path)
    }

    private fun deleteFile(pos: Int, path: String){
        // listData changes only when the file existed and File.delete returned true. The
        // empty-state, ads and event steps below run either way.
        val file = File(path)
        if (file.exists()) {
            if (file.delete()) {
                listData.removeAt(pos)
                adapter.submitList(listData)
            }
        }
        if (listData.size==0){
            requireView().findViewById<RelativeLayout>(py.com.opentech.drawerwithbottomnavigation.R.id.empty_data_layout)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(py.com.opentech.drawerwithbottomnavigation.R.id.recycle_view_excel)?.visibility = View.GONE
        }
        if (listData.size<4){
            adapter.setShowAds(false)
        }
        // A sticky post keeps the latest event, so subscribers that register later still receive
        // it.
        EventBus.getDefault().postSticky(FileChangeEvent())
    }

    private fun gotoViewExcel(path: String){
        // When the fragment is detached, context is null, so the event is tracked but no reader
        // opens.
        CommonUtils.trackingEvent("Home_open_Other_ad")

        context?.let {
            OfficeReaderActivity.start(it, Uri.fromFile(File(path)))
        }
    }

    private fun onConfirmDelete(pos: Int, path: String) {
        val builder = AlertDialog.Builder(context)
        val dialogLayout = layoutInflater.inflate(py.com.opentech.drawerwithbottomnavigation.R.layout.dialog_delete_layout, null)
        builder.setView(dialogLayout)

        val ok = dialogLayout.findViewById<AppCompatButton>(py.com.opentech.drawerwithbottomnavigation.R.id.ok)
        val cancel = dialogLayout.findViewById<AppCompatButton>(py.com.opentech.drawerwithbottomnavigation.R.id.cancel)
        val alertDialog = builder.create()
        alertDialog.setCancelable(true)
        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        alertDialog.show()

        ok.setOnClickListener {
            // Deletion happens only on OK; Cancel, or tapping outside because the dialog is
            // cancelable, leaves the file alone.
            deleteFile(pos, path)
            alertDialog.dismiss()
        }

        cancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    private fun processData(){
        // Order "0" sorts ascending and any other order descending. Type "0" sorts by name, "1" by
        // size, and any other type by lastModifier. For example, type "1" with order "1" puts the
        // largest file first. Lists of zero or one item are left as they are. Kotlin's nullable
        // comparison ranks null lowest, so rows with a null key come first in ascending order and
        // last in descending order.
        if (sort == null) sort = SortModel("0", "0")
        sort?.let {
            if (it.order.equals("0")){
                if (it.type.equals("0")){
                    if (listData.size>1) listData.sortBy { pdf -> pdf.name }
                }else if (it.type.equals("1")){
                    if (listData.size>1) listData.sortBy { pdf -> pdf.size }
                }else{
                    if (listData.size>1) listData.sortBy { pdf -> pdf.lastModifier }
                }
            }else{
                if (it.type.equals("0")){
                    if (listData.size>1) listData.sortByDescending { pdf-> pdf.name }
                }else if (it.type.equals("1")){
                    if (listData.size>1) listData.sortByDescending { pdf-> pdf.size }
                }else{
                    if (listData.size>1) listData.sortByDescending { pdf-> pdf.lastModifier }
                }
            }
        }
    }

    private fun onConfirmRename(pos: Int, path: String){
        val dialogLayout = layoutInflater.inflate(py.com.opentech.drawerwithbottomnavigation.R.layout.dialog_input_name, null)
        // The field starts with the name minus its extension, so the user does not retype it and
        // the extension is kept.
        val categoryEditText = dialogLayout.findViewById<EditText>(py.com.opentech.drawerwithbottomnavigation.R.id.categoryEditText)!!
        categoryEditText.setText(File(path).nameWithoutExtension)
        categoryEditText.requestFocus()

        val dialog = AlertDialog.Builder(context)
            .setTitle("Rename file")
            .setMessage("Input name of file")
            .setView(dialogLayout)
            .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                val newName = categoryEditText.text.toString()
                // isBlank already covers the empty case; blank input shows a toast and opens a
                // fresh dialog with the original path.
                if (newName.isNotEmpty() && !newName.isBlank()){
                    renameFile(pos, path, newName)
                }else{
                    Toast.makeText(requireContext(), "File name can't empty", Toast.LENGTH_LONG).show()
                    onConfirmRename(pos, path)
                }
            })
            .setNegativeButton("Cancel", null)
            .create()
        dialog.show()
    }

    private fun renameFile(pos: Int, path: String, newName: String){
        val file = File(path)
        val oldName = file.nameWithoutExtension
        Log.i("RenameTrace", "old name =" + oldName )
        Log.i("RenameTrace", "new name =" + newName )
        // Only the file name is replaced, the parent directories stay as they are
        var newPath = File(file.parent, file.name.replaceFirst(oldName, newName, false)).path.trim()
        Log.i("RenameTrace", "new path = $newPath" )
        val newFile = File(newPath)
        when {
            // An existing target name only shows a toast; the source file, listData and the
            // adapter stay untouched.
            newFile.exists() -> {
                Toast.makeText(requireContext(),
                    "File already exists. Please give the file a different name", Toast.LENGTH_SHORT).show()
            }else -> {
            if (rename(file,newFile)){
                Log.i("RenameTrace", " rename Success with newName = ${newFile.name} \n path = ${newFile.path}" )
            }else{
                Log.i("RenameTrace", "rename failed" )
                // A failed rename returns before the row is changed, so the list never points at a
                // path that does not exist.
                return
            }
            // The row keeps its position in the list and is not sorted again; only this item is
            // rebound.
            listData[pos].name = newFile.name
            listData[pos].path = newPath
            adapter.notifyItemChanged(pos)
            EventBus.getDefault().postSticky(FileChangeEvent())
             }
        }
    }

    private fun rename(from: File, to: File): Boolean {
        // The checks run in order and stop at the first false, so renameTo is tried only when both
        // the parent folder and the source file exist.
        return from.parentFile.exists() && from.exists() && from.renameTo(to)
    }
}
