/*
 * Shows a full-screen preview of a PDF with a page slider, so the user can browse it before
 * picking a split range that is then handed to the caller. onCreate loads the file into the
 * PDFView and wires the slider to jump between pages and show a page-number popup. It also opens a
 * SplitRangeDialog, either on the button or shortly after start. Scrolling the PDF moves the
 * slider unless the user is dragging it, which the shared isUserPull flag tracks. A submitted
 * range is forwarded to the caller's listener and closes this dialog, while a cancel is only
 * forwarded.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.github.barteksc.pdfviewer.PDFView

import eldevik.discreteslider.DiscreteSlider

import java.io.File

import py.com.opentech.drawerwithbottomnavigation.R

class SplitPreviewDialog(
    private val activity: Activity,
    private val path: String,
    private val numberPage: Int,
    private val listener: SplitRangeDialog.SplitRangeListener
) : Dialog(activity, android.R.style.Theme_Light) {

    /**
     * Set by onChanged and cleared by onValueChanged for user slider events; while true,
     * onPageChange leaves the slider alone so it does not fight the user's drag.
     */
    private var isUserPull = false
    /**
     * Set in onLoad and used as the popup's total; it stays 0 until the document has loaded.
     */
    private var totalPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_split_range)
        viewFile()
        findViewById<AppCompatTextView>(R.id.btn_select_range_dialog).setOnClickListener {
            showRangeDialog()
        }
        findViewById<TextView>(R.id.toolbar_name_tv).text =
            activity.getString(R.string.split_in_range)
        findViewById<ImageView>(R.id.toolbar_btn_back).setOnClickListener { dismiss() }
        // One popup instance is reused for every slider move and updated in place rather than
        // recreated.
        val pageDialog = NumberPageDialog(activity)
        findViewById<DiscreteSlider>(R.id.seekbar_range_dialog).apply {
            setOnValueChangedListener(object : DiscreteSlider.OnValueChangedListener() {
                override fun onValueChanged(progress: Int, fromUser: Boolean) {
                    super.onValueChanged(progress, fromUser)
                    if (fromUser) {
                        isUserPull = false
                        if (pageDialog.isShowing) {
                            pageDialog.dismiss()
                        }
                    }
                }

                override fun onChanged(progress: Int, fromUser: Boolean) {
                    super.onChanged(progress, fromUser)
                    if (fromUser) {
                        isUserPull = true
                        // Slider index 0 shows as page 1 of totalPage, e.g. 1 of 12.
                        pageDialog.update(progress + 1, totalPage)
                        if (!pageDialog.isShowing) {
                            pageDialog.show()
                        }
                        // The slider holds the zero-based page index that jumpTo takes; the popup
                        // shows it one-based.
                        this@SplitPreviewDialog.findViewById<PDFView>(R.id.pdfview_range_dialog).jumpTo(progress)

                    }
                }
            })
        }

        // Opens the range picker automatically after 500 ms; the isShowing check skips it if this
        // preview was dismissed in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isShowing) {
                showRangeDialog()
            }
        }, 500)
    }

    private fun showRangeDialog() {
        SplitRangeDialog(activity, numberPage, object : SplitRangeDialog.SplitRangeListener {
            override fun onSubmitRange(start: Int, end: Int) {
                listener.onSubmitRange(start, end)
                // Only a submitted range closes the preview; on cancel it stays open so the range
                // can be picked again from the button.
                dismiss()
            }

            override fun onCancel() {
                listener.onCancel()
            }
        }).show()
    }

    private fun viewFile() {
        activity.runOnUiThread {
            try {
                findViewById<PDFView>(R.id.pdfview_range_dialog).fromFile(File(path))
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .fitEachPage(true)
                    .onPageChange { page, _ ->
                        if (!isUserPull) {
                            // The PDFView page index is zero-based, like the slider, so it is
                            // passed through unchanged.
                            findViewById<DiscreteSlider>(R.id.seekbar_range_dialog).setProgress(page)
                        }
                    }
                    .onLoad { this.totalPage = it
                        // A one-page file shows the single-page layout instead of the slider; with
                        // 12 pages, the slider gets 12 steps (indices 0 to 11) and becomes
                        // visible.
                        if (it == 1) {
                        findViewById<FrameLayout>(R.id.layout_1_page_split).visibility = View.VISIBLE
                    } else {
                        findViewById<DiscreteSlider>(R.id.seekbar_range_dialog).setCount(it)
                        findViewById<DiscreteSlider>(R.id.seekbar_range_dialog).visibility =
                            View.VISIBLE
                    } }
                    .enableAnnotationRendering(true)
                    .scrollHandle(null)
                    .enableAntialiasing(true)
                    .spacing(5)
                    .onError {
                        // Load failures reported by the PDFView end up here, while exceptions
                        // thrown while building the configurator are only printed by the catch
                        // below.
                        Toast.makeText(
                            activity,
                            "Sorry, something went wrong when open this file. Please try again and make sure this file is available",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    .nightMode(false)
                    .load()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Forces the dialog window to fill the screen in both directions once it starts.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}
