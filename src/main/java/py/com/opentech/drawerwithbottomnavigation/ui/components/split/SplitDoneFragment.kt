/*
 * Runs a PDF split and shows its progress and results. onViewCreated decodes SplitPDFOptions from
 * the JSON "split" navigation argument and, when an input path is set, hands them to
 * SplitPdfManager with this fragment as its SplitPdfListener. The manager's callbacks move
 * mCreatingStatus from not started to creating to done, drive the progress bar and percentage, and
 * append each produced SplitFileData to mOutputList, which SplitDoneAdapter lists. Tapping a row
 * opens that file in PdfViewerActivity after the interstitial step. The done button and the
 * toolbar share icon send all outputs only once status is done, and leaving earlier must be
 * confirmed in SplitWarningDialog.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.split

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.io.File

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.SplitFileData
import py.com.opentech.drawerwithbottomnavigation.model.SplitPDFOptions
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.split.SplitDoneAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.base.MyBaseFragment
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitWarningDialog
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.SplitPdfManager
import py.com.opentech.drawerwithbottomnavigation.utils.callback.OnDoneListener
import py.com.opentech.drawerwithbottomnavigation.utils.callback.SplitPdfListener

class SplitDoneFragment : MyBaseFragment(), RecycleViewOnClickListener, SplitPdfListener {
    private val STATE_NOT_STARTED = -1
    private var STATE_CREATING = 0
    private val STATE_DONE = 1
    /**
     * Set to STATE_CREATING by onCreateStart and to STATE_DONE by onCreateFinish; sharing, and
     * leaving without the warning dialog, both require STATE_DONE.
     */
    private var mCreatingStatus = STATE_NOT_STARTED
    private lateinit var splitAdapter: SplitDoneAdapter
    /**
     * Grows in the order outputs arrive in onUpdateProcess; it is the list given to
     * SplitDoneAdapter and the one read by the share and row-click handlers.
     */
    private val mOutputList = ArrayList<SplitFileData>()
    private lateinit var mOptions: SplitPDFOptions
    private val args: SplitDoneFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_split_done, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset on every view creation, so a recreated view starts locked until a new split
        // reports back.
        mCreatingStatus = STATE_NOT_STARTED

        // Malformed JSON in the argument makes Gson throw here; a valid string yields the options
        // that every callback below reads.
        mOptions = Gson().fromJson<SplitPDFOptions>(args.split, SplitPDFOptions::class.java)

        requireView().findViewById<TextView>(R.id.toolbar_name_tv).text = getString(R.string.split_pdf_file)

        // With no input path the split never starts, the status stays STATE_NOT_STARTED, and back
        // always goes through the warning dialog.
        if (mOptions.inputFilePath == null) {
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
        }else
            startCreateFile()

        setupListener()
        setupRecyclerView()
        AdsUtils.loadInterAds(requireActivity(), "ID_Inter_InApp")
        requireView().findViewById<View>(R.id.toolbar).findViewById<AppCompatImageView>(R.id.ivShare).visibility =
            View.VISIBLE
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_split_done).layoutManager = LinearLayoutManager(requireContext())
        splitAdapter = SplitDoneAdapter(
            requireContext(),
            mOutputList,
            this
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view_split_done).adapter = splitAdapter
    }

    private fun setupListener() {
        requireView().findViewById<ImageView>(R.id.toolbar_btn_back).setOnClickListener {
            onBackPressed()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_split_done).setOnClickListener {
            // Ignores taps until onCreateFinish has run.
            if (mCreatingStatus != STATE_DONE) return@setOnClickListener
            CommonUtils.trackingEvent("Split_open_file_ad")
            shareMultiFile()
        }

        requireView().findViewById<View>(R.id.toolbar).findViewById<AppCompatImageView>(R.id.ivShare).setOnClickListener {
            if (mCreatingStatus != STATE_DONE) return@setOnClickListener
            CommonUtils.trackingEvent("Split_open_file_ad")
            shareMultiFile()
        }
    }

    /**
     * Collects a content URI for every path in mOutputList through the FileProvider authority and
     * sends them all in one ACTION_SEND_MULTIPLE intent. If every part failed, the list is empty
     * and the intent carries no files.
     */
    private fun shareMultiFile() {
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some PDF files.")
        shareIntent.setType("application/pdf")
        val filesURI = java.util.ArrayList<Uri>()
        for (file in mOutputList) {
            val outputFile = File(file.filePath)
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths.
            filesURI.add(FileProvider.getUriForFile(requireContext(), "com.pdfreader.scanner.pdfviewer.provider", outputFile))
        }

        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filesURI)
        startActivity(shareIntent)
    }

    private fun startCreateFile() {
        // Results return through onCreateStart, onUpdateProcess and onCreateFinish on this
        // fragment.
        SplitPdfManager(requireContext(), this, mOptions).execute()
    }

    override fun onItemClick(pos: Int) {
        CommonUtils.trackingEvent("Split_open_file_ad")
        // pos indexes mOutputList, the same list the adapter rows come from.
        val out = mOutputList[pos].filePath
        val intent = Intent(requireContext(), PdfViewerActivity::class.java)
        intent.putExtra("url", out)

        // The viewer starts only from this callback, after the ad step.
        AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_InApp") {
            startActivity(intent)
        }
    }

    override fun onBookmarkClick(pos: Int) {
    }

    override fun onMoreClick(pos: Int, view: View) {
    }

    /**
     * The split callbacks are wrapped in runOnUiThread, so view and status changes run on the main
     * thread whichever thread calls them. Once the user has left the screen (no activity or view),
     * they do nothing.
     */
    override fun onCreateStart() {
        activity?.runOnUiThread {
            if (view == null) return@runOnUiThread
            requireView().findViewById<ProgressBar>(R.id.progress_bar_split).progress = 0
            mCreatingStatus = STATE_CREATING
        }
    }

    override fun onCreateFinish(numberSuccess: Int, numberError: Int) {
        activity?.runOnUiThread {
            if (view == null) return@runOnUiThread
            // Done is set even when nothing succeeded, so sharing and a plain back are unlocked
            // after a total failure too.
            mCreatingStatus = STATE_DONE
            if (numberSuccess == 0) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_split_done).text = getString(R.string.split_pdf_failed)
            } else {
                CommonUtils.trackingEvent("Split_export_success")
                requireView().findViewById<AppCompatTextView>(R.id.btn_split_done).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_split_red)
                requireView().findViewById<AppCompatImageView>(R.id.img_done).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_percent_split_done).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_split_done).text = getString(R.string.split_pdf_successfully)
                // The cast requires a LayerDrawable with at least two layers; the layer at index 1
                // is tinted with the done colour via SRC_IN.
                val progressDrawable = requireView().findViewById<ProgressBar>(R.id.progress_bar_split).progressDrawable
                (progressDrawable as LayerDrawable).getDrawable(1)
                    .setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorSplitDone
                        ), PorterDuff.Mode.SRC_IN
                    )
            }
        }
    }

    override fun onUpdateProcess(numberSuccess: Int, numberError: Int, output: SplitFileData?) {
        activity?.runOnUiThread {
            if (view == null) return@runOnUiThread
            // Integer percent of parts handled so far, multiplied before dividing to keep
            // precision: 2 successes and 1 error out of 4 parts give 300 / 4 = 75. A null or empty
            // outputList throws here.
            val percent = (numberSuccess + numberError) * 100 / mOptions.outputList!!.size
            requireView().findViewById<AppCompatTextView>(R.id.tv_percent_split_done).text = "$percent%"
            requireView().findViewById<ProgressBar>(R.id.progress_bar_split).progress = percent
            // A null output moves the bar but adds no row.
            if (output != null) {
                mOutputList.add(output)
                splitAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view must be focusable and focused to receive key events; the back key is consumed
        // on ACTION_UP only, and all other keys pass through.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed()
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun onBackPressed() {
        // After the split is done, back leaves at once; otherwise the activity's back runs only
        // when the dialog reports onDone.
        if (mCreatingStatus == STATE_DONE) {
            requireActivity().onBackPressed()
        } else {
            SplitWarningDialog(requireContext(), object : OnDoneListener {
                override fun onDone(msg: Any?) {
                    CommonUtils.trackingEvent("Split_export_discard")
                    requireActivity().onBackPressed()
                }
            }).show()
        }
    }
}
