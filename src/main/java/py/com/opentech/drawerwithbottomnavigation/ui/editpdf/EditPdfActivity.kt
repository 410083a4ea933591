/*
 * Opens the PDF whose path arrives in the intent's "url" extra with MuPDFCore and shows it in a
 * MuPDFReaderView, with page slider, text search, markup and ink annotations, and copy. The top
 * bar is a ViewAnimator whose displayed child is always set to toolbarState - 1 after the mode
 * changes, so ToolbarState values map directly to switcher children. A tool button stores its
 * AcceptMode in annotationType and switches to ACCEPTING; accept or cancel later reads
 * annotationType back to apply or drop the work and choose the next bar. Views are fetched through
 * findCachedView, which keeps them in viewCache. On destroy, pending changes are saved unless the
 * back dialog's Exit discarded them, then page bitmaps and the core are released.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.editpdf

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewAnimator
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.artifex.mupdfdemo.Annotation
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.MuPDFPageAdapter
import com.artifex.mupdfdemo.MuPDFReaderView
import com.artifex.mupdfdemo.MuPDFView
import com.artifex.mupdfdemo.SearchTask
import com.artifex.mupdfdemo.SearchTaskResult
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pdfreader.scanner.pdfviewer.R
import actions.MoreClickListener
import actions.SaveEditedClickListener
import java.io.File
import copyaction.CopyClickListener
import listeners.EditSearchController
import listeners.OpenFailedCancelListener
import listeners.OpenFailedDismissListener
import listeners.PageSliderListener
import listeners.ReaderPageListener
import listeners.SaveChangesPositiveListener
import listeners.SearchBackClickListener
import listeners.SearchButtonListener
import listeners.SearchCancelClickListener
import listeners.SearchEditorActionListener
import listeners.SearchForwardClickListener
import listeners.SearchKeyListener
import listeners.SearchTextWatcher
import prefs.PrefsHolder
import clearaction.ClearClickListener
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

class EditPdfActivity : AppCompatActivity() {

    /**
     * Stays null when there is no "url" extra or opening fails, and is set back to null in
     * onDestroy; the lifecycle methods and updatePageNumber check for null before using it.
     */
    var core: MuPDFCore? = null
    lateinit var muPDFReaderView: MuPDFReaderView

    /**
     * Starts in EDITING, so the switcher shows its first child (index 0) until another mode is
     * chosen.
     */
    var toolbarState: Int = ToolbarState.EDITING
    var documentUrl: String? = null
    var isDirty: Boolean = false
    // Set when the user chooses Exit, so onDestroy does not save the discarded changes.
    var discardChanges: Boolean = false
    /**
     * Nullable because it is read through the optional extras bundle. When true, the save button
     * is hidden, the search bar opens at start, and deleteUnsavedFile does nothing.
     */
    var fromSearch: Boolean? = false
    /**
     * Filled only by findCachedView, keyed by view id.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Built in onCreate only after the document opens, so performSearch does nothing through the
     * safe call while it is null.
     */
    var searchController: SearchTask? = null

    /**
     * Hides the keyboard, then searches from the page on screen in the given direction, also
     * passing the page of the last result so the search can continue from it. Any exception, such
     * as a missing search field failing the !! check, is only logged.
     */
    fun performSearch(direction: Int) {
        CommonUtils.hideKeyboard(this)
        val currentPage = muPDFReaderView.displayedViewIndex
        val currentResult = SearchTaskResult.get()
        // With no earlier result the page is -1. For example, with page 3 on screen and no prior
        // hit, go receives (query, direction, 3, -1).
        val currentSearchResultPage = currentResult?.pageNumber ?: -1

        try {
            val query = findCachedView<AppCompatEditText>(R.id.searchText)!!.text.toString()
            searchController?.go(query, direction, currentPage, currentSearchResultPage)
        } catch (e: java.lang.Exception) {
            Log.d("sampledev", "search: error = $e")
        }
    }

    // 0 until an annotation tool has been chosen
    var annotationType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_pdf)

        // Assigned again on every onCreate, so each new activity instance replaces the shared
        // preferences held in PrefsHolder.
        PrefsHolder.prefs = application.getSharedPreferences(
            "sampleuser_mupdf",
            Context.MODE_PRIVATE
        )

        documentUrl = intent.extras?.getString("url")
        // This is null when the intent has no extras, and false when the extras lack the key.
        fromSearch = intent.extras?.getBoolean("isFromSearch")
        if (fromSearch == true) {
            findCachedView<FloatingActionButton>(R.id.btn_save_pdf_edited)!!.visibility =
                View.GONE
        }
        // Clears any result left from an earlier search, so the first performSearch passes -1 as
        // the result page.
        SearchTaskResult.set(null)

        muPDFReaderView = findViewById(R.id.mupdfreaderview)
        // Both exceptions and OutOfMemoryError become null, so every open failure reaches the
        // dialog below instead of crashing.
        core = documentUrl?.let {
            try {
                MuPDFCore(this, it)
            } catch (e: Exception) {
              null
            } catch (e: OutOfMemoryError) {
             null
            }
        }

        // Returns before the adapter and listeners are set; the dialog's dismiss and cancel
        // listeners receive the activity.
        if (core == null) {
            val alert = AlertDialog.Builder(this).create()
            alert.setTitle("Can't open document")
            alert.setButton(DialogInterface.BUTTON_POSITIVE,
                "Dismiss",
                OpenFailedDismissListener(this@EditPdfActivity))
            alert.setOnCancelListener(OpenFailedCancelListener(this@EditPdfActivity))
            alert.show()

            return
        }

        // Page indexes start at 0, so this shows "1 / N".
        updatePageNumber(0)
        // Slider positions are page indexes. For 10 pages the max is 9; for 0 pages Math.max keeps
        // the max at 0 rather than -1.
        findCachedView<SeekBar>(R.id.pageSlider)!!.max = Math.max(core!!.countPages(), 1) - 1
        muPDFReaderView.setListener(ReaderPageListener(this@EditPdfActivity))
        muPDFReaderView.setAdapter(MuPDFPageAdapter(this, core))
        muPDFReaderView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        findCachedView<SeekBar>(R.id.pageSlider)!!.setOnSeekBarChangeListener(PageSliderListener(this@EditPdfActivity))

        findCachedView<ImageButton>(R.id.btn_copy_edit_pdf)!!.setOnClickListener(CopyClickListener(this@EditPdfActivity, 1))
        findCachedView<ImageButton>(R.id.btn_clear_edit_pdf)!!.setOnClickListener(ClearClickListener(this@EditPdfActivity, 1))
        // The more button is wired only for an unencrypted PDF that was not opened from a buffer;
        // in the other two cases it is hidden.
        if (core!!.isUnencryptedPDF) {
            if (!core!!.wasOpenedFromBuffer()) {
                findCachedView<ImageButton>(R.id.btn_more_edit)!!.setOnClickListener(MoreClickListener(this@EditPdfActivity, 1))
            } else {
                findCachedView<ImageButton>(R.id.btn_more_edit)!!.visibility = View.GONE
            }
        } else {
            findCachedView<ImageButton>(R.id.btn_more_edit)!!.visibility = View.GONE
        }

        findCachedView<FloatingActionButton>(R.id.btn_save_pdf_edited)!!.setOnClickListener(SaveEditedClickListener(this@EditPdfActivity, 1))

        searchController = EditSearchController(this@EditPdfActivity, core)
        findCachedView<ImageButton>(R.id.btn_search_edit_pdf)!!.setOnClickListener(SearchButtonListener(this, 0))
        // Back and forward start disabled and tinted near-white; only the listeners set below are
        // given the activity to change that.
        findCachedView<ImageButton>(R.id.searchBack)!!.isEnabled = false
        findCachedView<ImageButton>(R.id.searchForward)!!.isEnabled = false
        findCachedView<ImageButton>(R.id.searchBack)!!.setColorFilter(
            Color.argb(255, 250, 250, 250))
        findCachedView<ImageButton>(R.id.searchForward)!!.setColorFilter(
            Color.argb(255, 250, 250, 250))
        findCachedView<AppCompatEditText>(R.id.searchText)!!.addTextChangedListener(SearchTextWatcher(this))
        findCachedView<AppCompatEditText>(R.id.searchText)!!.setOnEditorActionListener(SearchEditorActionListener(this))
        findCachedView<AppCompatEditText>(R.id.searchText)!!.setOnKeyListener(SearchKeyListener(this))
        findCachedView<ImageButton>(R.id.searchBack)!!.setOnClickListener(SearchBackClickListener(this, 0))
        findCachedView<ImageButton>(R.id.searchForward)!!.setOnClickListener(SearchForwardClickListener(this, 0))
        findCachedView<ImageButton>(R.id.cancelSearch)!!.setOnClickListener(SearchCancelClickListener(this, 0))

        // A launch from search opens the search bar straight away, after the search listeners are
        // in place.
        if (fromSearch == true) {
            showSearchBar()
        }
    }

    /**
     * Does nothing if already searching. Otherwise it focuses the field, asks for the soft
     * keyboard and shows switcher child 1.
     */
    fun showSearchBar() {
        if (toolbarState != ToolbarState.SEARCHING) {
            toolbarState = ToolbarState.SEARCHING
            findCachedView<AppCompatEditText>(R.id.searchText)!!.requestFocus()
            val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mgr.showSoftInput(findCachedView<AppCompatEditText>(R.id.searchText)!!, 0)
            findCachedView<ViewAnimator>(R.id.switcher)!!.displayedChild = toolbarState - 1
        }
    }

    /**
     * Checked for null because the core is missing when opening failed.
     */
    override fun onStart() {
        if (core != null) {
            core!!.startAlerts()
        }
        super.onStart()
    }

    /**
     * Mirrors onStart, stopping alerts while the activity is not visible.
     */
    override fun onStop() {
        if (core != null) {
            core!!.stopAlerts()
        }
        super.onStop()
    }

    /**
     * Pending changes are saved before the core is released, unless the user chose Exit to
     * discard them; core.onDestroy must stay after save().
     */
    override fun onDestroy() {
        if (core != null && !discardChanges) {
            if (core!!.hasChanges()) {
                core!!.save()
            }
        }

        // muPDFReaderView was assigned before the open attempt, so this loop is safe to run even
        // when core is null. The cast expects every child to be a MuPDFView page.
        for (i in 0 until muPDFReaderView.childCount) {
            (muPDFReaderView.getChildAt(i) as MuPDFView).releaseBitmaps()
        }
        core?.onDestroy()
        // Later calls such as updatePageNumber see null and return.
        core = null
        super.onDestroy()
    }

    // Top bar modes; the switcher shows child (mode - 1)
    internal object ToolbarState {
        /**
         * The switcher child is the value minus 1: EDITING 0, SEARCHING 1, SELECTING 2, ACCEPTING
         * 4.
         */
        const val EDITING = 1
        const val SEARCHING = 2
        const val SELECTING = 3
        const val ACCEPTING = 5
    }

    // Annotation tools waiting for the accept button
    internal object AcceptMode {
        /**
         * Values stored in annotationType. After accept or cancel, COPY returns the bar to EDITING
         * and the others return it to SELECTING.
         */
        const val HIGHLIGHT = 1
        const val UNDERLINE = 2
        const val STRIKEOUT = 3
        const val INK = 4
        const val COPY = 5
    }

    // Looks a view up once and keeps it for later calls
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(viewId: Int): T? {
        // Only views that were found are cached, so a missing id is looked up again on each call.
        // The cast is unchecked: asking for the wrong T fails with ClassCastException where the
        // result is used, not here.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view as T?
    }

    fun updatePageNumber(pageNumber: Int) {
        if (core == null) {
            return
        }
        // Index 4 of a 12-page document shows "5 / 12".
        findCachedView<TextView>(R.id.pageNumber)!!.text = String.format("%d / %d", pageNumber + 1, core?.countPages())
    }

    /**
     * With changes, a dialog offers Exit, which discards the changes and leaves, or Ok, which goes
     * to SaveChangesPositiveListener. Without changes it deletes the file and leaves at once.
     */
    override fun onBackPressed() {
        if (core!!.hasChanges()) {
            val dialog: AlertDialog = AlertDialog.Builder(this@EditPdfActivity)
                .setTitle(null)
                .setMessage("Save changes")
                .setNegativeButton("Exit") { _, _ ->
                    discardChanges = true
                    // discardChanges is set before leaving so onDestroy skips core.save().
                    deleteUnsavedFile(documentUrl!!)
                    super.onBackPressed()
                }
                .setPositiveButton("Ok", SaveChangesPositiveListener(this@EditPdfActivity))
                .create()

            dialog.show()
        } else {
            deleteUnsavedFile(documentUrl!!)
            super.onBackPressed()
        }
    }

    /**
     * Deletes the file at filePath unless the activity was opened from search. A missing file is
     * ignored, and errors are logged, not thrown.
     */
    fun deleteUnsavedFile(filePath: String) {
        if(fromSearch == true) {
            return
        }
        try {
            val file: File = File(filePath)
            if (file.exists()) {
                file.delete()
            }
        } catch (exception: Exception) {
            Log.d("sampledev", "deleteFileNotSave: error = $exception")
        }
    }

    /**
     * Ink puts the reader in Drawing mode; the markup tools below use Selecting mode instead. Each
     * shows the accept bar (child 4) and names the tool in annotType.
     */
    fun onInkButtonClick(view: View) {
        toolbarState = ToolbarState.ACCEPTING
        findCachedView<ViewAnimator>(R.id.switcher)!!.displayedChild = toolbarState - 1
        annotationType = AcceptMode.INK
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Drawing)
        findCachedView<TextView>(R.id.annotType)!!.setText(R.string.pdf_tools_ink)
        showToast(getString(R.string.pdf_tools_draw_annotation))
    }

    fun onUnderlineButtonClick(view: View) {
        toolbarState = ToolbarState.ACCEPTING
        findCachedView<ViewAnimator>(R.id.switcher)!!.displayedChild = toolbarState - 1
        annotationType = AcceptMode.UNDERLINE
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Selecting)
        findCachedView<TextView>(R.id.annotType)!!.setText(R.string.pdf_tools_underline)
        showToast(getString(R.string.select_text))
    }

    fun onHighlightButtonClick(view: View) {
        toolbarState = ToolbarState.ACCEPTING
        findCachedView<ViewAnimator>(R.id.switcher)!!.displayedChild = toolbarState - 1
        annotationType = AcceptMode.HIGHLIGHT
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Selecting)
        findCachedView<TextView>(R.id.annotType)!!.setText(R.string.pdf_tools_highlight)
        showToast(getString(R.string.select_text))
    }

    fun onStrikeOutButtonClick(view: View) {
        toolbarState = ToolbarState.ACCEPTING
        findCachedView<ViewAnimator>(R.id.switcher)!!.displayedChild = toolbarState - 1
        annotationType = AcceptMode.STRIKEOUT
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Selecting)
        findCachedView<TextView>(R.id.annotType)!!.setText(R.string.pdf_tools_strike_out)
        showToast(getString(R.string.select_text))
    }

    /**
     * Applies the pending tool to the page on screen and shows a toast when markupSelection,
     * saveDraw or copySelection returns false. The reader then goes back to Viewing whatever the
     * result. If annotationType is still 0, no branch runs and toolbarState stays ACCEPTING.
     */
    fun onAcceptButtonClick(v: View) {
        var result = false
        val pageView =
            muPDFReaderView.displayedView as MuPDFView
        when (annotationType) {
            AcceptMode.STRIKEOUT -> {
                result = pageView.markupSelection(Annotation.Type.STRIKEOUT)
                toolbarState = ToolbarState.SELECTING
                if (!result) showToast(getString(R.string.no_text_selected))
            }
            AcceptMode.UNDERLINE -> {
                result = pageView.markupSelection(Annotation.Type.UNDERLINE)
                toolbarState = ToolbarState.SELECTING
                if (!result) showToast(getString(R.string.no_text_selected))
            }
            AcceptMode.INK -> {
                result = pageView.saveDraw()
                toolbarState = ToolbarState.SELECTING
                if (!result) showToast(getString(R.string.nothing_to_save))
            }
            AcceptMode.HIGHLIGHT -> {
                result = pageView.markupSelection(Annotation.Type.HIGHLIGHT)
                toolbarState = ToolbarState.SELECTING
                if (!result) showToast(getString(R.string.no_text_selected))
            }
            AcceptMode.COPY -> {
                result = pageView.copySelection()
                toolbarState = ToolbarState.EDITING
                // Copy is the only tool that also confirms success, and it returns to EDITING
                // rather than SELECTING.
                if (!result) showToast(getString(R.string.no_text_selected)) else showToast(
                    getString(R.string.copied_to_clipboard)
                )
            }
        }
        findCachedView<ViewAnimator>(R.id.switcher)!!.displayedChild = toolbarState - 1
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Viewing)
    }

    /**
     * Removes the selected annotation from the page on screen and returns the bar to SELECTING
     * (child 2).
     */
    fun onDeleteButtonClick(view: View) {
        val pageView =
            muPDFReaderView.displayedView as MuPDFView
        pageView.deleteSelectedAnnotation()
        toolbarState = ToolbarState.SELECTING
        findCachedView<ViewAnimator>(R.id.switcher)!!.displayedChild = toolbarState - 1
    }

    /**
     * Clears both the text selection and any drawing, because either kind of tool may be pending,
     * then picks the bar from annotationType as onAcceptButtonClick does.
     */
    fun onCancelAcceptButtonClick(v: View) {
        val pageView =
            muPDFReaderView.displayedView as MuPDFView
        pageView.deselectText()
        pageView.cancelDraw()
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Viewing)
        when (annotationType) {
            AcceptMode.COPY -> {
                toolbarState = ToolbarState.EDITING
            }
            else -> toolbarState = ToolbarState.SELECTING
        }
        findCachedView<ViewAnimator>(R.id.switcher)!!.displayedChild = toolbarState - 1
    }

    /**
     * Drops the annotation selection without deleting it and returns the bar to SELECTING.
     */
    fun onCancelDeleteButtonClick(view: View) {
        val pageView =
            muPDFReaderView.displayedView as MuPDFView
        pageView.deselectAnnotation()
        toolbarState = ToolbarState.SELECTING
        findCachedView<ViewAnimator>(R.id.switcher)!!.displayedChild = toolbarState - 1
    }

    /**
     * Returns to the main editing bar (child 0).
     */
    fun onCancelMoreButtonClick(v: View) {
        toolbarState = ToolbarState.EDITING
        findCachedView<ViewAnimator>(R.id.switcher)!!.displayedChild = toolbarState - 1
    }

    /**
     * Inflates the custom toast layout with toast_root_view as its parent, then shows it long, at
     * the bottom and stretched across the width.
     */
    fun showToast(content: String?) {
        val layout = layoutInflater.inflate(R.layout.toast,
            findViewById<ViewGroup>(R.id.toast_root_view))
        val toastContent = layout.findViewById<TextView>(R.id.toast_message)
        toastContent.text = content
        val toast = Toast(applicationContext)
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }
}
