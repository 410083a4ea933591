/*
 * Lets the user search the app's shared document list by name and act on each result. The activity
 * observes the shared list, copies reading progress from the view model into each entry off the
 * main thread, and shows the entries through SearchAdapter. Each edit of the query filters that
 * shared list again, case-insensitively, into listData, which backs the adapter. Clicking a row
 * opens a PDF viewer or an office reader after an interstitial ad, and onResume later refreshes
 * that row's progress. The row menu offers split, merge, delete, share and rename; delete and
 * rename update both listData and the shared list and post a sticky FileChangeEvent.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import android.app.AlertDialog

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.ActivitySearchBinding
import py.com.opentech.drawerwithbottomnavigation.model.FileChangeEvent
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseBindingActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.merge.MergePdfActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.office.OfficeReaderActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.split.SplitActivity
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.SearchViewModel
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

/**
 * The activity is its own click listener for the adapter and runs its coroutines in a MainScope
 * delegated through the class, so launch calls here start on the main thread.
 */
class SearchActivity : BaseBindingActivity<ActivitySearchBinding, SearchViewModel>(),
    RecycleViewOnClickListener, CoroutineScope by MainScope() {

    lateinit var adapter: SearchAdapter

    /**
     * Index into listData of the row last opened for viewing. It is set in onItemClick and cleared
     * in onResume once that row is refreshed.
     */
    private var isFromViewPdf: Int? = null
    /**
     * The rows now shown. Every update clears and refills this same list instance in place and
     * then passes it to submitList.
     */
    var listData = arrayListOf<PdfModel>()

    override fun getViewDataBinding(): ActivitySearchBinding =
        ActivitySearchBinding.inflate(layoutInflater)

    override fun getViewModels(): SearchViewModel =
        ViewModelProvider(this)[SearchViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdsUtils.loadInterAds(this, "ID_Inter_InApp")
        binding.recycleViewSearch.layoutManager = LinearLayoutManager(this)
        adapter = SearchAdapter(this, this)
        binding.recycleViewSearch.adapter = adapter

        // On each emission the ad and empty-state visibility is set at once from the full list,
        // while the progress lookup and the copy into listData finish later in the coroutine.
        application.global?.listAllFile?.observe(this) {
            binding.layoutLoadingFile.visibility = View.VISIBLE
            launch(Dispatchers.Main) {
                // Progress lookup for every model runs on the IO dispatcher, and the models are
                // changed in place. listData is refilled only after that, back on Main.
                withContext(Dispatchers.IO) {
                    it.forEach { model ->
                       setupRecentProgress(model)
                    }
                }
                listData.clear()
                listData.addAll(it)
                adapter.submitList(listData)
                binding.layoutLoadingFile.visibility = View.GONE
            }

            // The ad container shows only with three or more files. For example, 2 files hide it
            // and 3 files show it.
            if (it.size < 3) {
                binding.frameLayoutContainerAds.visibility = View.GONE
            } else {
                binding.frameLayoutContainerAds.visibility = View.VISIBLE
            }
            if (it.isEmpty()) {
                binding.emptyDataLayout.emptyDataLayout.visibility = View.VISIBLE
                binding.recycleViewSearch.visibility = View.GONE
            } else {
                binding.emptyDataLayout.emptyDataLayout.visibility = View.GONE
                binding.recycleViewSearch.visibility = View.VISIBLE
            }
        }

        binding.cancel.setOnClickListener {
            finish()
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // processData runs first, so for an empty query it sets the result header visible and
            // the lines below then hide it again. An empty query matches every name, because any
            // string contains "".
            override fun afterTextChanged(s: Editable?) {
                processData()
                if (s.toString().isEmpty()) {
                    binding.clear.visibility = View.GONE
                    binding.searchResult.visibility = View.GONE
                } else {
                    binding.clear.visibility = View.VISIBLE
                }
            }

        })

        // Returns false so that the editor's default action handling still runs after this.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.edtSearch.clearFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
                processData()
            }
            return@setOnEditorActionListener false
        }

        binding.clear.setOnClickListener {
            binding.edtSearch.setText("")
        }

        // Asks for the keyboard to be shown when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onStart() {
        super.onStart()

        loadAds()
    }

    private fun loadAds() {
        loadNative("ID_Native", binding.frameLayoutContainerAds)
    }

    /**
     * Copies totalPage and the last read page from a recent record with the same path. With no
     * record, the model is left unchanged. A null path throws at the !! below.
     */
    fun setupRecentProgress(model: PdfModel) {
        val recentModel = viewModel.getRecentObjectByPath(model.path!!)
        if (recentModel != null) {
            model.totalPage = recentModel.totalPage
            model.currentPage = recentModel.page
        }
    }

    /**
     * Matches by substring, with both sides lowercased. For example, the query "Rep" matches
     * "Q1_report.pdf". A null shared list or no match takes the empty branch and clears the rows.
     * A null name throws at the !!.
     */
    fun processData() {
        val data =
            application.global?.listAllFile?.value?.filter {
                it.name!!.lowercase()
                    .contains(binding.edtSearch.text.toString().lowercase())
            }
        if (data.isNullOrEmpty()) {
            binding.searchResultEmpty.visibility = View.VISIBLE
            binding.searchResult.visibility = View.GONE
            binding.searchResultEmptyTittle.text =
                getString(R.string.search_result_empty_tittle, binding.edtSearch.text.toString())
            listData.clear()
            adapter.submitList(listData)
        } else {
            binding.searchResultEmpty.visibility = View.GONE
            binding.searchResult.visibility = View.VISIBLE
            binding.searchResultTittle.text =
                getString(R.string.search_result_tittle, binding.edtSearch.text.toString())
            // The count comes from the filtered list, so a query that matches 4 of 10 files shows
            // 4.
            binding.resultCount.text = getString(R.string.search_result_count, data.size.toString())
            listData.clear()
            listData.addAll(data)
            adapter.submitList(listData)
        }
    }

    /**
     * Picks the viewer by suffix. The ".pdf" check is case-sensitive, so "A.PDF" goes to the
     * office reader.
     */
    private fun gotoViewFile(path: String) {

            if (path.endsWith(".pdf")) {
                val intent = Intent(this, PdfViewerActivity::class.java)
                intent.putExtra("url", path)
                startActivity(intent)
            } else {
                OfficeReaderActivity.start(this, Uri.fromFile(File(path)))
            }

    }

    /**
     * On return from the viewer, reloads progress for the row that was opened and rebinds only
     * that row. The index is then reset so that later resumes do nothing.
     */
    override fun onResume() {
        super.onResume()
        if (isFromViewPdf != null) {
            Log.d("search_debug", "onResume: need change")
            setupRecentProgress(listData[isFromViewPdf!!])
            adapter.notifyItemChanged(isFromViewPdf!!)
            isFromViewPdf = null
        }

    }

    /**
     * A negative position shows a toast and opens nothing. Otherwise the position is stored before
     * the ad, and the viewer opens in the ad callback.
     */
    override fun onItemClick(pos: Int) {
        if (pos < 0) {
            Toast.makeText(this, "Sorry, we can't do this right now. Please try again", Toast.LENGTH_SHORT).show()
            return
        }
        listData[pos].path?.let {
            isFromViewPdf = pos
            Log.d("search_debug", "onItemClick: pos = $isFromViewPdf")
            AdsUtils.showInterstitialAds(this, "ID_Inter_InApp") {
                gotoViewFile(it)
            }
        }
    }

    override fun onMoreClick(pos: Int, view: View) {
        val menu = PopupMenu(this, view,)
        menu.menuInflater.inflate(R.menu.poupup_menu, menu.menu)
        // For a path not ending in ".pdf", the items at positions 1 and 2 of the inflated menu are
        // hidden. A null path gives null == false, which is false, so those items stay visible.
        if (listData[pos].path?.endsWith(".pdf") == false) {
            menu.menu.getItem(1).isVisible = false
            menu.menu.getItem(2).isVisible = false
        }
        menu.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.split -> {
                    listData[pos].path?.let {
                        AdsUtils.showInterstitialAds(this, "ID_Inter_InApp") {
                            onSplit(it)
                        }
                    }
                }
                R.id.merge -> {
                    listData[pos].path?.let {
                        AdsUtils.showInterstitialAds(this, "ID_Inter_InApp") {
                            onMerge(it)
                        }
                    }
                }
                R.id.delete -> {
                    onConfirmDelete(pos)
                }
                R.id.share -> {
                    listData[pos].path?.let {
                        share(it)
                    }
                }
                // Any exception thrown while opening the rename dialog is caught and ignored.
                R.id.rename -> {
                    try {
                        listData[pos].path?.let {
                            onConfirmRename(pos, it)
                        }
                    } catch (e: Exception) {

                    }
                }
                else -> {}
            }
            // Returning true marks every menu click as handled.
            true
        }
        menu.show()
    }

    fun onSplit(path: String) {
        val intent = Intent(this, SplitActivity::class.java)
        intent.putExtra("path", path)
        startActivity(intent)
    }

    fun onMerge(path: String) {
        var intent = Intent(this, MergePdfActivity::class.java)
        intent.putExtra("path", path)
        startActivity(intent)
    }

    /**
     * Shares only a file that exists, through a FileProvider content URI, with the MIME type fixed
     * to PDF. Exceptions, such as getUriForFile rejecting a path outside the provider's configured
     * folders, are caught and ignored.
     */
    fun share(path: String) {
        try {
            val shareIntent = Intent().apply { action = Intent.ACTION_SEND }
            val filetoshare = File(path)
            if (filetoshare.exists()) {
                shareIntent.apply {
                    type = "application/pdf"
                    val fileURI = FileProvider.getUriForFile(
                        this@SearchActivity,
                        "com.pdfreader.scanner.pdfviewer.provider",
                        filetoshare
                    )
                    putExtra(Intent.EXTRA_STREAM, fileURI)
                    putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                    putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                }
                startActivity(Intent.createChooser(shareIntent, "Share File"))
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Builds the delete dialog from a custom layout. The window background is made transparent so
     * that only the layout's own background shows.
     */
    private fun onConfirmDelete(pos: Int) {
        val builder = AlertDialog.Builder(this)
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_delete_layout, null)
        builder.setView(dialogLayout)
        val ok = dialogLayout.findViewById<AppCompatButton>(R.id.ok)
        val cancel = dialogLayout.findViewById<AppCompatButton>(R.id.cancel)

        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // The row captured when the menu opened is removed once its file is gone. The result
        // header and count are then recomputed from the remaining rows.
        val item = listData[pos]
        // If the file still exists after the attempt, the dialog closes and both lists are left
        // unchanged.
        ok.setOnClickListener {
            // Delete the file
            if (item.path?.let { deletePdfFile(pos, it) } != true) {
                dialog.dismiss()
                return@setOnClickListener
            }
            // remove(item) drops the first entry equal to the captured row from the shared list,
            // so the shared list no longer holds the deleted file.
            application.global?.listAllFile?.value?.remove(item)
            listData.remove(item)
            // The ad container is only hidden here, when fewer than three rows remain. It is never
            // shown again in this handler.
            if (listData.size < 3) {
                binding.frameLayoutContainerAds.visibility = View.GONE
            }
            adapter.submitList(listData)
            if (listData.isEmpty()) {
                binding.searchResultEmpty.visibility = View.VISIBLE
                binding.searchResult.visibility = View.GONE
                binding.searchResultEmptyTittle.text =
                    getString(R.string.search_result_empty_tittle, binding.edtSearch.text.toString())
            } else {
                binding.searchResultEmpty.visibility = View.GONE
                binding.searchResult.visibility = View.VISIBLE
                binding.searchResultTittle.text =
                    getString(R.string.search_result_tittle, binding.edtSearch.text.toString())
                binding.resultCount.text =
                    getString(R.string.search_result_count, listData.size.toString())
            }
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Returns true whenever the file is absent afterward, which includes a path that never
     * existed. The change event is posted in every case, even when deletion fails.
     */
    private fun deletePdfFile(pos: Int, path: String): Boolean {
        val file = File(path)
        if (file.exists()) {
            if (file.delete()) {
                adapter.submitList(listData)
            } else {
                Log.d("search_debug", "deletePdfFile: Delete failed")
            }
        }
        // A sticky post keeps the event so that subscribers who register later still receive the
        // most recent one.
        EventBus.getDefault().postSticky(FileChangeEvent())
        return !file.exists()
    }

    /**
     * Pre-fills the current name without its extension. A blank entry shows a toast and opens a
     * fresh dialog, again pre-filled from the original path.
     */
    private fun onConfirmRename(pos: Int, path: String) {
        val view = layoutInflater.inflate(R.layout.dialog_input_name, null, false)
        val editText = view.findViewById<EditText>(R.id.categoryEditText)
        editText.setText(File(path).nameWithoutExtension)
        editText.requestFocus()
        val alertDialog = AlertDialog.Builder(this)
            .setTitle("Rename file")
            .setMessage("Input name of file")
            .setView(view)
            .setPositiveButton("OK") { _, _ ->

                val newName = editText.text.toString()
                // Names that are empty or only whitespace are rejected before any file is touched.
                if (newName.isEmpty() || newName.isBlank()) {
                    Toast.makeText(this, "File name can't empty", Toast.LENGTH_LONG)
                        .show()
                    onConfirmRename(pos, path)
                } else {
                    renameFile(pos, path, newName)
                }
            }
            .setNegativeButton("Cancel", null)
            .create()
        alertDialog.show()
    }

    private fun renameFile(pos: Int, path: String, newName: String) {
        val from = File(path)
        // The new name, with the old extension, in the file's own folder. For example,
        // "/sdcard/report/report.pdf" with newName "q1" gives "/sdcard/report/q1.pdf".
        val newPath = File(from.parent, newName + from.name.removePrefix(from.nameWithoutExtension)).path.trim()
        val to = File(newPath)
        // If a file with the target name already exists, only a toast is shown. No rename happens
        // and no list changes.
        if (to.exists()) {
            Toast.makeText(
                this,
                "File already exists. Please give the file a different name",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // A failed rename returns early, with no list update and no change event.
            if (rename(from, to)) {
                Log.i("search_debug", " rename Success" + " with newName = ${to.name} \n path = ${to.path}")
            } else {
                Log.i("search_debug", "rename failed")
                return
            }
            // The row and the shared list take a new entry with the new name and path, so that
            // the lists still holding the old entry see the change.
            val renamed = with(listData[pos]) {
                PdfModel(to.name, to.path, size, date, parent, lastModifier, currentPage, totalPage, isBookmark)
            }
            // The identity check (===) replaces only the exact object shown in the row. It must
            // run before listData[pos] is reassigned, because it compares against the old entry.
            application.global?.listAllFile?.value?.replaceAll { if (it === listData[pos]) renamed else it }
            listData[pos] = renamed
            adapter.submitList(listData)
            // Forces the row at pos to rebind with the new name and path.
            adapter.notifyItemChanged(pos)
            EventBus.getDefault().postSticky(FileChangeEvent())
        }

    }
    /**
     * True only when the parent folder and the file both exist and renameTo succeeds. A path with
     * no parent folder throws at the !!.
     */
    private fun rename(from: File, to: File): Boolean {
        return from.parentFile!!.exists() && from.exists() && from.renameTo(to)
    }

    override fun onBookmarkClick(pos: Int) {}

    /**
     * On every finger-up anywhere on screen, hides the keyboard if a view has focus. The event is
     * then dispatched as normal, so the touch still reaches its target view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            if (currentFocus != null) {
                CommonUtils.hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
