/*
 * Merges the PDF files passed in through navigation arguments into one new file in the public
 * Downloads folder, then previews it with a page slider and lets the user save it under a new name
 * or discard it. The merge runs on a plain background thread that posts progress to the main
 * thread. On success it sets the view model's number to 100, which hides the loading overlay,
 * records the output path and loads the preview. A merge or preview failure goes through the view
 * model's merge state, whose observer shows a toast and finishes the activity.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.merge

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.github.barteksc.pdfviewer.PDFView
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility

import eldevik.discreteslider.DiscreteSlider

import java.io.File
import java.io.FileOutputStream

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.ui.base.MyBaseFragment
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.NumberPageDialog
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.RenameFileDialog
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitWarningDialog
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.MergeViewModel
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.DateTimeUtils
import py.com.opentech.drawerwithbottomnavigation.utils.callback.OnDoneListener

class MergePreviewFragment : MyBaseFragment() {
    private lateinit var viewModel: MergeViewModel
    /**
     * Used only as the merge state value while sources are being added.
     */
    private var mergeProcess = 0
    /**
     * While true, page changes reported by the viewer do not move the slider, so they do not fight
     * the user's drag.
     */
    private var isUserPull = false
    /**
     * Page count of the loaded preview, shown as the total in the page popup.
     */
    private var totalPage = 0
    private val args: MergePreviewFragmentArgs by navArgs()
    /**
     * Stays null until the merge succeeds; the save button does nothing and discard deletes
     * nothing while it is null.
     */
    var path:String?=null
    private val listData = ArrayList<PdfModel>()
    /**
     * State codes: -1 before the merge starts, 0 while sources are added, 1 on success, 2 on
     * failure.
     */
    private val mergeSuccess = 1;
    private val mergeError = 2;
    private var mergeState:Int = -1;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Merge order follows the order of this list. Refilled, so a recreated view does not merge
        // the files twice.
        listData.clear()
        listData.addAll(args.listData)
        return inflater.inflate(R.layout.fragment_merge_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdsUtils.loadInterAds(requireActivity(), "ID_Inter_InApp")
        viewModel = ViewModelProvider(this)[MergeViewModel::class.java]
        setupListener()
        downloadAndCombinePDFs()

        // The number reaches 100 only after a successful merge, so the loading overlay stays up
        // during the merge and on failure.
        viewModel.numberSelect.observe(viewLifecycleOwner) { data ->
            if (data != null && data == 100){
                requireView().findViewById<ConstraintLayout>(R.id.layout_loading_merge).visibility = View.GONE
            }
        }

        // The same failure path is used for merge errors and for preview load errors.
        viewModel.mergeState.observe(viewLifecycleOwner){state ->
            if (state != null && state == mergeError){
                Toast.makeText(requireActivity(), "Merge failed !!!", Toast.LENGTH_SHORT).show()
                requireActivity().finish()
            }
        }
    }
    private fun setupListener() {
        requireView().findViewById<TextView>(R.id.toolbar_name_tv).text = requireContext().getString(R.string.merge_pdf)
        requireView().findViewById<ImageView>(R.id.toolbar_btn_back).setOnClickListener { onBackPressed() }

        requireView().findViewById<AppCompatTextView>(R.id.tv_cancel_merge_preview).setOnClickListener { onBackPressed() }
        requireView().findViewById<AppCompatTextView>(R.id.tv_save_merge_preview).setOnClickListener {
            if (path == null) return@setOnClickListener
            CommonUtils.trackingEvent("Merge_Save_ad")
            showRenameDialog()
        }

        // A single popup is reused for every drag and shows the page being dragged to out of the
        // total.
        val dialog = NumberPageDialog(requireContext())
        requireView().findViewById<DiscreteSlider>(R.id.seekbar_merge_preview).setOnValueChangedListener(object : DiscreteSlider.OnValueChangedListener() {
            override fun onValueChanged(progress: Int, fromUser: Boolean) {
                super.onValueChanged(progress, fromUser)
                if (fromUser) {
                    // A user event here clears the drag flag and closes the popup, which onChanged
                    // below sets and opens again.
                    isUserPull = false
                    if (dialog.isShowing) dialog.dismiss()
                }
            }

            override fun onChanged(progress: Int, fromUser: Boolean) {
                super.onChanged(progress, fromUser)
                if (fromUser) {
                    isUserPull = true
                    dialog.update(progress + 1, totalPage)
                    if (!dialog.isShowing) dialog.show()
                    // The slider holds the zero-based page index that jumpTo takes; the popup
                    // shows it one-based.
                    requireView().findViewById<PDFView>(R.id.pdfview_merge_preview).jumpTo(progress)
                }
            }
        })
    }

    private fun showRenameDialog() {
        // The dialog starts from the merged file's path; path is non-null here because the save
        // button checks it first.
        val dialog = RenameFileDialog(requireContext(), path!!, object : OnDoneListener {
            override fun onDone(value: Any?) {
                AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_InApp") {
                    // A null result keeps the merged file's path; any other result is taken as the
                    // new path string and passed to the done screen.
                    val savedPath = if (value == null) path!! else value as String

                    CommonUtils.trackingEvent("Merge_Save_success")
                    val action = MergePreviewFragmentDirections.actionMergePreviewFragmentToMergeDoneFragment(savedPath)
                    findNavController().navigate(action)
                }
            }
        })
        dialog.show()
    }


    private fun downloadAndCombinePDFs() {
        val time = DateTimeUtils.currentTimeToNaming()
        // The output is named with the current time and written straight into the public Downloads
        // folder.
        val outputFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath, "Merge_pdf_$time.pdf")
        Thread {
            val localMergedDoc = PDFMergerUtility()
            var outputStream: FileOutputStream? = null
            try {
                // Opened inside the try, so a file that cannot be created is reported as a failed
                // merge.
                outputStream = FileOutputStream(outputFile)
                // Marks the merge as running.
                mergeState = mergeProcess;
                var process = 0
                for (item in listData) {
                    process++
                    localMergedDoc.addSource(File(item.path!!))
                    // Percent after each source, minus one so the bar never reads 100 before the
                    // merge is written. With 3 files: 100/3-1=32, 200/3-1=65, 300/3-1=99; with 1
                    // file it is 99.
                    val finalProcess: Int = (process * 100) / (listData.size) - 1
                    (requireActivity()).runOnUiThread{
                        requireView().findViewById<ProgressBar>(R.id.progress_bar_merge).progress = finalProcess
                        requireView().findViewById<AppCompatTextView>(R.id.tv_percent_merge).text = "${finalProcess}%"
                    }

                }
                // The merge is written straight to the already opened file stream, with temp files
                // for buffering instead of main memory.
                localMergedDoc.destinationStream = outputStream
                localMergedDoc.mergeDocuments(MemoryUsageSetting.setupTempFileOnly())
                mergeState = mergeSuccess
            } catch (e: Exception) {
                // Any exception, including a source with a null path or one that cannot be read,
                // ends here.
                Log.d("ninhnau", "downloadAndCombinePDFs: eror = $e")
                // Setting the error state makes the observer show a toast and finish the activity.
                viewModel.setMergeState(mergeError);
                mergeState = mergeError
                // No broken output is left in Downloads.
                deleteFile(outputFile.path)
            }finally {
                outputStream?.close()
            }
            // Runs only if the merge finished without an exception.
            if (mergeState == mergeSuccess) {
                viewModel.setNumber( 100)
                // Set from the merge thread; from now on the save button opens the rename dialog.
                path = outputFile.path
                showPreview(outputFile.path)

            }
        }.start()
    }

    private fun showPreview(path: String) {
        // The viewer is set up on the main thread; this is called from the merge thread.
        requireActivity().runOnUiThread {
            try {
                requireView().findViewById<PDFView>(R.id.pdfview_merge_preview)
                    .fromFile(File(path))
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .fitEachPage(true)
                    .onPageChange { page, _ ->
                        if (!isUserPull) {
                            requireView().findViewById<DiscreteSlider>(R.id.seekbar_merge_preview).setProgress(page)
                        }
                    }
                    .onLoad { nbPages ->
                        totalPage = nbPages
                        requireView().findViewById<DiscreteSlider>(R.id.seekbar_merge_preview).setCount(nbPages)
                    }
                    .enableAnnotationRendering(true)
                    .scrollHandle(null)
                    .enableAntialiasing(true)
                    .spacing(5)
                    .onError { t ->
                        viewModel.setMergeState(mergeError);
                        Log.d("ninhnau", "showPreview: error = ${t.message}")
                        mergeState = mergeError;
                        deleteFile(path);
                    }
                    .nightMode(false)
                    .load()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A view gets key events only while it has focus, so the root view is made focusable and
        // takes focus on each resume.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed()
                true
            } else {
                false
            }
        }
    }
    private fun onBackPressed(){
        showDialogDiscard()
    }

    private fun showDialogDiscard() {

        // Confirming deletes the merged file, if one exists yet, and then performs the activity's
        // normal back action.
        val dialog = SplitWarningDialog(requireContext(), object : OnDoneListener {
            override fun onDone(value: Any?) {
                CommonUtils.trackingEvent("Merge_Discard")
                deleteFile(path);
                requireActivity().onBackPressed()
            }
        })
        dialog.show()
    }

    /**
     * A null path or a file that is already gone is ignored; the result of the delete is not
     * checked.
     */
    private fun deleteFile(path: String?){
        if (path != null) {
            val file = File(path);
            if (file.exists()){
                file.delete();
            }
        }
    }
}
