/*
 * Shows a PDF, opened from the path in the "url" extra, in a MuPDF reader view and lets the user
 * search it, copy text, add highlight, underline, strike-out and ink annotations, delete
 * annotations, and save or discard the edits. The value of mTopBarMode decides which top bar the
 * ViewAnimator shows, and mAcceptMode decides what the Accept button commits after a text
 * selection or a drawing. Search runs through a SearchTask whose hits go into the shared
 * SearchTaskResult holder. Page moves reported by the reader listener can start further searches
 * unless isSearchClick marks them as caused by a search. Leaving through the Back or Exit paths
 * without saving deletes the file unless it was opened from search, and onDestroy saves pending
 * changes unless the user chose Exit.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.editpdf

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewAnimator

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.artifex.mupdfdemo.Annotation
import com.artifex.mupdfdemo.Hit
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.MuPDFPageAdapter
import com.artifex.mupdfdemo.MuPDFReaderView
import com.artifex.mupdfdemo.MuPDFReaderViewListener
import com.artifex.mupdfdemo.MuPDFView
import com.artifex.mupdfdemo.ReaderView
import com.artifex.mupdfdemo.SearchTask
import com.artifex.mupdfdemo.SearchTaskResult
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lonelypluto.pdflibrary.utils.SharedPreferencesUtil

import java.io.File

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.document.SavePdfTask

class EditPdfActivity : BaseActivity() {
    /**
     * Each value's ordinal is used as the ViewAnimator's displayed child index, so this order must
     * match the order of the bars under R.id.switcher; for example Search, at ordinal 1, shows the
     * second child.
     */
    enum class TopBarMode {
        Main,
        Search,
        Annot,
        Delete,
        Accept
    }

    /**
     * Set by the tool buttons and read by onAcceptButtonClick. Of the set modes, only CopyText
     * sends Accept or Cancel back to the Main bar; every other mode returns to the Annot bar.
     */
    enum class AcceptMode {
        Highlight,
        Underline,
        StrikeOut,
        Ink,
        CopyText
    }

    /**
     * Path of the document. It is opened in onCreate, and deleteFileNotSave removes it on exits
     * that do not save.
     */
    private var url: String? = null
    /**
     * Null when the intent has no extras; it is always compared with == true, so null acts as
     * false.
     */
    private var isFromSearch: Boolean? = false
    private var muPDFCore: MuPDFCore? = null
    /**
     * Starts at Main, whose ordinal 0 is the first switcher child.
     */
    private var mTopBarMode = TopBarMode.Main

    /**
     * Built in createSearchUI only after a document has opened, so search reaches it through a
     * safe call.
     */
    private var mSearchTask: SearchTask? = null
    private var mAcceptMode: AcceptMode? = null

    /**
     * Assigned in onCreate before the open attempt, so onDestroy can reach it even when the
     * document failed to open.
     */
    lateinit var muPDFReaderView: MuPDFReaderView
    private var savePdfTask: SavePdfTask? = null
    // Set when the user chooses Exit, so onDestroy does not save the discarded changes.
    private var discardChanges = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_pdf)
        SharedPreferencesUtil.init(application)
        url = intent.extras?.getString("url")
        isFromSearch = intent.extras?.getBoolean("isFromSearch")
        if (isFromSearch == true) {
            findViewById<FloatingActionButton>(R.id.btn_save_pdf_edited).visibility = View.GONE
        }

        // Clears the shared result holder so hits left from an earlier document or session are not
        // reused for this one.
        SearchTaskResult.set(null)
        muPDFReaderView = findViewById(R.id.mupdfreaderview)
        // openFile also stores the core in muPDFCore; a null url skips the attempt and leads to
        // the error dialog below.
        muPDFCore = url?.let { openFile(it) }
        if (muPDFCore == null) {
            // Without a core, createUI and createSearchUI are skipped, and both dismissing and
            // cancelling the dialog finish the activity.
            val alert: AlertDialog = AlertDialog.Builder(this).create()
            alert.setTitle("Can't open document")
            alert.setButton(
                AlertDialog.BUTTON_POSITIVE, "Dismiss"
            ) { dialog: DialogInterface?, which: Int -> finish() }
            alert.setOnCancelListener { dialog: DialogInterface? -> finish() }
            alert.show()
            return
        }
        createUI()
        createSearchUI()

        // Documents opened from search start with the search bar shown and focused; their save
        // button was hidden above, and Cancel in the search bar acts as Back.
        if (isFromSearch == true) {
            searchModeOn()
        }
    }

    /**
     * Removes the file at path when the user leaves without saving, and does nothing for documents
     * opened from search. A missing file is skipped, and any exception is only logged.
     */
    private fun deleteFileNotSave(path: String) {
        if(isFromSearch == true){
            return
        }
        try {
            val fdelete: File = File(path)
            if (fdelete.exists()) {
                fdelete.delete()
            }
        } catch (e: Exception) {
            Log.d("ninhnau", "deleteFileNotSave: error = $e")
        }
    }

    /**
     * An exception or an OutOfMemoryError while building the core returns null and leaves the
     * field as it was; on success the field and the result are the same core.
     */
    private fun openFile(path: String): MuPDFCore? {
        try {
            muPDFCore = MuPDFCore(this@EditPdfActivity, path)
        } catch (e: Exception) {
            return null
        } catch (ex: OutOfMemoryError) {
            return null
        }
        return muPDFCore
    }

    /**
     * Alerts are started only when a core exists, before the superclass call; onStop stops them
     * under the same condition.
     */
    override fun onStart() {
        if (muPDFCore != null) {
            muPDFCore!!.startAlerts()
        }
        super.onStart()
    }

    override fun onStop() {
        if (muPDFCore != null) {
            muPDFCore!!.stopAlerts()
        }
        super.onStop()
    }

    /**
     * Pending changes are written first, unless the user chose Exit to discard them. Then each
     * page view's bitmaps are released, and only after that is the core destroyed.
     */
    override fun onDestroy() {
        if (!discardChanges && muPDFCore != null && muPDFCore!!.hasChanges()) {
            muPDFCore!!.save()
        }
        muPDFReaderView.applyToChildren(object : ReaderView.ViewMapper() {
            override fun applyToView(view: View) {
                (view as MuPDFView).releaseBitmaps()
            }
        })
        muPDFCore?.onDestroy()
        muPDFCore = null
        super.onDestroy()
    }

    /**
     * Wires the search bar. Hits go from SearchTask into SearchTaskResult, then the reader jumps
     * to the hit's page and rebuilds its children so the new result is drawn.
     */
    private fun createSearchUI() {
        mSearchTask = object : SearchTask(this@EditPdfActivity, muPDFCore) {
            override fun onTextFound(result: SearchTaskResult) {
                SearchTaskResult.set(result)
                muPDFReaderView.setDisplayedViewIndex(result.pageNumber)
                muPDFReaderView.resetupChildren()
            }
        }
        findViewById<ImageButton>(R.id.btn_search_edit_pdf).setOnClickListener { searchModeOn() }
        // The arrows stay disabled until the text watcher sees non-empty text.
        findViewById<ImageButton>(R.id.searchBack).isEnabled = false
        findViewById<ImageButton>(R.id.searchForward).isEnabled = false
        findViewById<ImageButton>(R.id.searchBack).setColorFilter(Color.argb(255, 250, 250, 250))
        findViewById<ImageButton>(R.id.searchForward).setColorFilter(Color.argb(255, 250, 250, 250))
        findViewById<AppCompatEditText>(R.id.searchText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // For example, typing "a" enables both arrows, and clearing the field disables
                // them again.
                val haveText = s.toString().length > 0
                setButtonEnabled(findViewById<ImageButton>(R.id.searchBack), haveText)
                setButtonEnabled(findViewById<ImageButton>(R.id.searchForward), haveText)
                // Remove any previous search results
                if (SearchTaskResult.get() != null && findViewById<AppCompatEditText>(R.id.searchText).text
                        .toString() != SearchTaskResult.get().txt
                ) {
                    // resetupChildren redraws the page views so they stop showing the cleared
                    // result.
                    SearchTaskResult.set(null)
                    muPDFReaderView.resetupChildren()
                }
            }
        })
        // Both listeners return false, which leaves the event unconsumed so the field's default
        // handling still runs.
        findViewById<AppCompatEditText>(R.id.searchText).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Like the arrows, so the page move to the hit does not start another search.
                isSearchClick = true
                search(1)
            }
            false
        })
        // Acts on key down only, so the matching key up does not start a second search.
        findViewById<AppCompatEditText>(R.id.searchText).setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    isSearchClick = true
                    search(1)
                }
            }
            false
        })
        // Back searches with direction -1 and forward with 1. Both set isSearchClick first, so the
        // page move a hit causes is not taken as a manual page turn.
        findViewById<ImageButton>(R.id.searchBack).setOnClickListener(View.OnClickListener {
            isSearchClick = true
            search(-1)
        })
        findViewById<ImageButton>(R.id.searchForward).setOnClickListener(View.OnClickListener {
            isSearchClick = true
            search(1)
        })
        // For a document opened from search, cancelling leaves the activity through onBackPressed
        // instead of returning to the Main bar.
        findViewById<ImageButton>(R.id.cancelSearch).setOnClickListener(
            View.OnClickListener {
                if (isFromSearch == true) {
                    onBackPressed()
                } else {
                    searchModeOff()
                }
            }
        )
    }

    /**
     * True while a page move from a user-started search is expected. onMoveToChild clears it on
     * the next move in Search mode instead of searching again.
     */
    private var isSearchClick: Boolean = false
    /**
     * Returns early without a core. Otherwise it sets up the page label, the slider, the reader
     * listener and adapter, and the annotation and save buttons.
     */
    private fun createUI() {
        if (muPDFCore == null) return
        // Make and set the mupdfcore page view that lets us scroll page by page
        updatePageNumView(0)
        // At least 1, so the slider maximum is never negative: a document that reports 0 pages
        // gets max 0, and one with 12 pages gets max 11.
        val pageCount: Int = Math.max(muPDFCore!!.countPages(), 1)
        findViewById<SeekBar>(R.id.pageSlider).setMax(pageCount - 1)

        muPDFReaderView.setListener(object: MuPDFReaderViewListener {
            override fun onMoveToChild(i: Int) {
                if (muPDFCore == null) return
                // In Search mode, a manual page turn with text in the field continues the search
                // in the direction of the turn.
                if (mTopBarMode === TopBarMode.Search) {
                    if (!isSearchClick) {
                        val text: CharSequence? = findViewById<AppCompatEditText>(R.id.searchText).text
                        val searchValue: CharSequence? = findViewById<AppCompatEditText>(R.id.searchText).text
                        if (text != null && !text.isBlank() && searchValue != null && searchValue.isNotEmpty()) {
                            val pageNumber = findViewById<TextView>(R.id.pageNumber)
                            // The label still shows the previous page here, because
                            // updatePageNumView(i) runs below; the number before " / " is the old
                            // index plus one. From "3 / 10" (index 2), moving to index 3 gives 3
                            // == 3 and searches forward, while moving to index 1 gives 3 != 1 and
                            // searches backward.
                            if (pageNumber.text.subSequence(
                                    0,
                                    pageNumber.text.lastIndexOf("/") - 1
                                ).toString().toInt() == i
                            )
                                search(1)
                            else search(-1)
                        }
                    } else {
                        // A move caused by a search uses up the flag, so the next manual turn
                        // searches again.
                        isSearchClick = false;
                    }
                }

                // The label and slider follow every move, whatever the mode.
                updatePageNumView(i)
                findViewById<SeekBar>(R.id.pageSlider).setProgress(i)
            }

            override fun onTapMainDocArea() {

            }

            override fun onDocMotion() {

            }

            // In Annot mode an annotation hit opens the Delete bar. In Delete mode any hit returns
            // to Annot and drops the selection. Other modes only drop the selection.
            override fun onHit(item: Hit) {
                when (mTopBarMode) {
                    TopBarMode.Annot -> if (item === Hit.Annotation) {
                        mTopBarMode = TopBarMode.Delete
                        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
                    }
                    TopBarMode.Delete -> {
                        mTopBarMode = TopBarMode.Annot
                        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
                        (muPDFReaderView.displayedView as MuPDFView).deselectAnnotation()
                    }
                    else -> {
                        (muPDFReaderView.displayedView as MuPDFView).deselectAnnotation()
                    }
                }
            }

        })
        muPDFReaderView.setAdapter(MuPDFPageAdapter(this, muPDFCore))
        muPDFReaderView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        // While the thumb is dragged only the label changes; the page itself is shown when the
        // thumb is released, so pages passed along the way are not displayed.
        findViewById<SeekBar>(R.id.pageSlider).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) updatePageNumView(
                    progress
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                muPDFReaderView.setDisplayedViewIndex(seekBar.progress)
            }
        })
        findViewById<ImageButton>(R.id.btn_copy_edit_pdf).setOnClickListener { showCopyBar() }
        // The clear button goes through onBackPressed, so the same save-or-discard prompt applies.
        findViewById<ImageButton>(R.id.btn_clear_edit_pdf).setOnClickListener { onBackPressed() }
        // Annotation tools are offered only for unencrypted PDFs that were not opened from a
        // buffer; otherwise the button is hidden.
        if (muPDFCore!!.isUnencryptedPDF()) {
            if (!muPDFCore!!.wasOpenedFromBuffer()) {
                findViewById<ImageButton>(R.id.btn_more_edit).setOnClickListener(
                    View.OnClickListener {
                        mTopBarMode = TopBarMode.Annot
                        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
                    }
                )
            } else {
                findViewById<ImageButton>(R.id.btn_more_edit).visibility = View.GONE
            }
        } else {
            findViewById<ImageButton>(R.id.btn_more_edit).visibility = View.GONE
        }
        // The prompt is chosen from hasChanges at the moment of the click.
        findViewById<FloatingActionButton>(R.id.btn_save_pdf_edited).setOnClickListener(
            View.OnClickListener {
                if(muPDFCore!!.hasChanges()) {
                    showDialogHaveChange()
                } else {
                    showDialogNotChange()
                }
            }
        )
    }

    /**
     * Ok writes the changes, starts HomeActivity as the root of a new task that clears this one,
     * shows a toast and finishes; Cancel only closes the dialog.
     */
    private fun showDialogHaveChange() {
        val alert: AlertDialog =
            AlertDialog.Builder(this).setTitle(null).setMessage("Save changes")
                .setNegativeButton(
                    "Cancel"
                ) { dialog: DialogInterface?, which: Int -> }
                .setPositiveButton(
                    "Ok"
                ) { dialog: DialogInterface?, which: Int ->
                    muPDFCore!!.save()
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    Toast.makeText(
                        this@EditPdfActivity,
                        "Save change success",
                        Toast.LENGTH_SHORT
                    ).show()
                    this@EditPdfActivity.finish()
                }.create()
        alert.show()
    }

    /**
     * Exit deletes the file and calls the superclass back handling directly, which skips this
     * class's onBackPressed and its change check.
     */
    private fun showDialogNotChange() {
        val alert: AlertDialog =
            AlertDialog.Builder(this).setTitle(null).setMessage("Nothing changed")
                .setNegativeButton(
                    "Cancel"
                ) { dialog: DialogInterface?, which: Int -> }
                .setPositiveButton(
                    "Exit"
                ) { dialog: DialogInterface?, which: Int ->
                    deleteFileNotSave(url!!)
                    super.onBackPressed()
                }.create()
        alert.show()
    }

    /**
     * With unsaved changes the user chooses: Exit discards them and deletes the file, while Ok
     * saves and returns to HomeActivity as the new task root. Without changes, the file is deleted
     * and Back goes ahead.
     */
    override fun onBackPressed() {
        if (muPDFCore!!.hasChanges()) {
            val alert: AlertDialog =
                AlertDialog.Builder(this).setTitle(null).setMessage("Save changes")
                    .setNegativeButton(
                        "Exit"
                    ) { dialog: DialogInterface?, which: Int ->
                        discardChanges = true
                        // discardChanges is set before leaving, so onDestroy, which would
                        // otherwise save the pending changes, leaves them unwritten.
                        deleteFileNotSave(url!!)
                        super.onBackPressed()
                    }
                    .setPositiveButton(
                        "Ok"
                    ) { dialog: DialogInterface?, which: Int ->
                        muPDFCore!!.save()
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        Toast.makeText(
                            this@EditPdfActivity,
                            "Save change success",
                            Toast.LENGTH_SHORT
                        ).show()
                        this@EditPdfActivity.finish()
                    }.create()
            alert.show()
        } else {
            deleteFileNotSave(url!!)
            super.onBackPressed()
        }
    }

    /**
     * Drops the selected annotation and goes from the Delete bar back to the Annot bar.
     */
    fun onCancelDeleteButtonClick(view: View) {
        (muPDFReaderView.displayedView as MuPDFView).deselectAnnotation()
        mTopBarMode = TopBarMode.Annot
        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
    }

    /**
     * Deletes the annotation selected on the displayed page, then returns to the Annot bar.
     */
    fun onDeleteButtonClick(view: View) {
        (muPDFReaderView.displayedView as MuPDFView).deleteSelectedAnnotation()
        mTopBarMode = TopBarMode.Annot
        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
    }

    /**
     * Leaves the annotation tools for the Main bar.
     */
    fun onCancelMoreButtonClick(v: View) {
        mTopBarMode = TopBarMode.Main
        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
    }

    /**
     * The three markup buttons follow one pattern: show the Accept bar, record the markup type for
     * onAcceptButtonClick, switch the reader to text selection, label the bar and prompt the user.
     */
    fun onHighlightButtonClick(view: View) {
        mTopBarMode = TopBarMode.Accept
        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
        mAcceptMode = AcceptMode.Highlight
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Selecting)
        findViewById<TextView>(R.id.annotType).setText(R.string.pdf_tools_highlight)
        showInfo(getString(R.string.select_text))
    }

    fun onUnderlineButtonClick(view: View) {
        mTopBarMode = TopBarMode.Accept
        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
        mAcceptMode = AcceptMode.Underline
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Selecting)
        findViewById<TextView>(R.id.annotType).setText(R.string.pdf_tools_underline)
        showInfo(getString(R.string.select_text))
    }

    fun onStrikeOutButtonClick(view: View) {
        mTopBarMode = TopBarMode.Accept
        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
        mAcceptMode = AcceptMode.StrikeOut
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Selecting)
        findViewById<TextView>(R.id.annotType).setText(R.string.pdf_tools_strike_out)
        showInfo(getString(R.string.select_text))
    }

    /**
     * Unlike the markup tools, ink hides the page slider area and switches the reader to Drawing
     * mode; Accept or Cancel show the slider area again.
     */
    fun onInkButtonClick(view: View) {
        findViewById<RelativeLayout>(R.id.seek_bar_layout).visibility = View.GONE
        mTopBarMode = TopBarMode.Accept
        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
        mAcceptMode = AcceptMode.Ink
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Drawing)
        findViewById<TextView>(R.id.annotType).setText(R.string.pdf_tools_ink)
        showInfo(getString(R.string.pdf_tools_draw_annotation))
    }

    /**
     * Discards both the selected text and any unsaved ink strokes on the displayed page, whichever
     * tool was active.
     */
    fun onCancelAcceptButtonClick(v: View) {
        val pageView: MuPDFView = muPDFReaderView.displayedView as MuPDFView
        pageView.deselectText()
        pageView.cancelDraw()
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Viewing)
        mTopBarMode =
            if (mAcceptMode == AcceptMode.CopyText) TopBarMode.Main else TopBarMode.Annot
        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
        findViewById<RelativeLayout>(R.id.seek_bar_layout).visibility = View.VISIBLE
    }

    /**
     * Commits the pending action on the displayed page according to mAcceptMode. Markups and ink
     * return to the Annot bar and report only failure; copying returns to Main and reports either
     * outcome. A null mode leaves the bar unchanged but still returns the reader to Viewing.
     */
    fun onAcceptButtonClick(v: View) {
        val pageView: MuPDFView = muPDFReaderView.displayedView as MuPDFView
        var success = false
        when (mAcceptMode) {
            AcceptMode.CopyText -> {
                success = pageView.copySelection()
                mTopBarMode = TopBarMode.Main
                showInfo(
                    if (success) getString(R.string.copied_to_clipboard) else getString(
                        R.string.no_text_selected
                    )
                )
            }
            AcceptMode.Highlight -> {
                success = pageView.markupSelection(Annotation.Type.HIGHLIGHT)
                mTopBarMode = TopBarMode.Annot
                if (!success) showInfo(getString(R.string.no_text_selected))
            }
            AcceptMode.Underline -> {
                success = pageView.markupSelection(Annotation.Type.UNDERLINE)
                mTopBarMode = TopBarMode.Annot
                if (!success) showInfo(getString(R.string.no_text_selected))
            }
            AcceptMode.StrikeOut -> {
                success = pageView.markupSelection(Annotation.Type.STRIKEOUT)
                mTopBarMode = TopBarMode.Annot
                if (!success) showInfo(getString(R.string.no_text_selected))
            }
            AcceptMode.Ink -> {
                // Shown again before saving, so the slider area returns even when there is nothing
                // to save.
                findViewById<RelativeLayout>(R.id.seek_bar_layout).visibility = View.VISIBLE
                success = pageView.saveDraw()
                mTopBarMode = TopBarMode.Annot
                if (!success) showInfo(getString(R.string.nothing_to_save))
            }
            else -> {}
        }
        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Viewing)
    }

    /**
     * Reuses the Accept bar with CopyText, so Accept copies the selection instead of adding a
     * markup.
     */
    private fun showCopyBar() {
        mTopBarMode = TopBarMode.Accept
        findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
        mAcceptMode = AcceptMode.CopyText
        muPDFReaderView.setMode(MuPDFReaderView.Mode.Selecting)
        findViewById<TextView>(R.id.annotType).setText(getString(R.string.copy_text))
        showInfo(getString(R.string.select_text))
    }

    /**
     * Shows the message in a long toast built from the custom toast layout and stretched across
     * the bottom of the screen.
     */
    private fun showInfo(message: String) {
        val inflater: LayoutInflater = layoutInflater
        val layout: View = inflater.inflate(
            R.layout.toast,
            findViewById<ViewGroup>(R.id.toast_root_view)
        )

        val text: TextView = layout.findViewById(R.id.toast_message)
        text.text = message
        val toast: Toast = Toast(applicationContext)
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.setDuration(Toast.LENGTH_LONG)
        toast.setView(layout)
        toast.show()
    }

    /**
     * Writes the one-based label: for example, index 0 of a 12-page document gives "1 / 12".
     * onMoveToChild parses the number before " / ", so the format must keep that shape.
     */
    private fun updatePageNumView(index: Int) {
        if (muPDFCore == null) return
        findViewById<TextView>(R.id.pageNumber).text = String.format("%d / %d", index + 1, muPDFCore?.countPages())
    }

    /**
     * Does nothing when already in Search mode; otherwise it focuses the field, raises the
     * keyboard and shows the search bar.
     */
    private fun searchModeOn() {
        if (mTopBarMode !== TopBarMode.Search) {
            mTopBarMode = TopBarMode.Search
            findViewById<AppCompatEditText>(R.id.searchText).requestFocus()
            CommonUtils.showKeyboard(this, findViewById<AppCompatEditText>(R.id.searchText))
            findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
        }
    }

    /**
     * The tint is the same for both states, so only isEnabled changes.
     */
    private fun setButtonEnabled(button: ImageButton, enabled: Boolean) {
        button.isEnabled = enabled
        button.setColorFilter(Color.argb(255, 250, 250, 250))
    }

    /**
     * Searches for the field's text in direction (1 forward, -1 back), passing the displayed page
     * and the page of the last hit, or -1 when there is none, for SearchTask.go to start from.
     * Errors from the task are logged and dropped.
     */
    private fun search(direction: Int) {
        CommonUtils.hideKeyboard(this)
        val displayPage: Int = muPDFReaderView.getDisplayedViewIndex()
        val lastResult: SearchTaskResult? = SearchTaskResult.get()
        val searchPage: Int = if (lastResult != null) lastResult.pageNumber else -1
        try {
            mSearchTask?.go(findViewById<AppCompatEditText>(R.id.searchText).text.toString(), direction, displayPage, searchPage)
        } catch (e: Exception) {
            Log.d("ninhnau", "search: error = $e")
        }
    }

    /**
     * Acts only in Search mode: it returns to Main, hides the keyboard, clears the shared result
     * and redraws the pages so the highlights go away.
     */
    private fun searchModeOff() {
        if (mTopBarMode === TopBarMode.Search) {
            mTopBarMode = TopBarMode.Main
            CommonUtils.hideKeyboard(this)
            findViewById<ViewAnimator>(R.id.switcher).displayedChild = mTopBarMode.ordinal
            SearchTaskResult.set(null)
            muPDFReaderView.resetupChildren()
        }
    }
}
