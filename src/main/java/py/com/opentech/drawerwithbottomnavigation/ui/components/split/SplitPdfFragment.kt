/*
 * Lets the user build a list of output files to split from one PDF, each defined by a chosen set
 * of pages or by a start and end page, and then passes that list to the next screen. The path
 * comes from navigation arguments, and a PdfRenderer opened at view creation gives the page count
 * and is shared with the page-selection dialog. Both dialogs append to mInputList, which feeds the
 * adapter and decides whether the reset and export buttons are shown; tapping a row removes that
 * entry. Export shows an interstitial ad, turns the list and source path into JSON, and navigates
 * to the done screen.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.split

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.io.File

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.SplitFileData
import py.com.opentech.drawerwithbottomnavigation.model.SplitPDFOptions
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.split.SplitPdfAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitPageSelectDialog
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitPreviewDialog
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitRangeDialog
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitWarningDialog
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.DateTimeUtils
import py.com.opentech.drawerwithbottomnavigation.utils.callback.OnDoneListener

class SplitPdfFragment : Fragment(), RecycleViewOnClickListener {


    private lateinit var mFileName: String

    /**
     * Count of entries added from the page dialog, paired with itemFromRange for range entries;
     * each add increments one and each row removal decrements the one its tag in listCheck names.
     */
    private var itemFromPage: Int = 0
    private var itemFromRange: Int = 0

    private val args: SplitPdfFragmentArgs by navArgs()
    private val mInputList = ArrayList<SplitFileData>()

    /**
     * Holds one tag, "range" or "page", appended with each split file, so that onItemClick can
     * look up the kind of entry at the same position.
     */
    private var listCheck = ArrayList<String>()

    private var numberPage: Int = 0

    private lateinit var splitAdapter: SplitPdfAdapter

    private lateinit var mFilePath: String
    private lateinit var mFile: File
    private lateinit var renderer: PdfRenderer
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_split_pdf, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Path, file, page count and name must be set before setupListener runs, because it writes
        // mFileName and numberPage into the header text views.
        mFilePath = args.path
        mFile = File(mFilePath)
        numberPage = getPageNumber(mFilePath)
        mFileName = mFile.name

        // The adapter has to exist before any listener can add or remove entries, since those
        // handlers call splitAdapter.submitList.
        setupRecyclerView()

        setupListener()
        // Requests the same ad unit id that the export button later shows with
        // showInterstitialAds.
        AdsUtils.loadInterAds(requireActivity(), "ID_Inter_InApp")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A page count above 0 means this view opened the renderer; closing it closes its file too.
        if (numberPage > 0) renderer.close()
    }

    private fun setupListener() {
        requireView().findViewById<ImageView>(R.id.toolbar_btn_back).setOnClickListener {
            onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.toolbar_name_tv).text =
            requireContext().getString(R.string.split_pdf)
        requireView().findViewById<AppCompatTextView>(R.id.tv_file_name).apply {
            text = mFileName
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_file_page).apply {
            text = "Total pages: " + numberPage
        }
        requireView().findViewById<AppCompatTextView>(R.id.split_in_page).setOnClickListener {
           openPageDialog()
        }

        //SPLIT IN RANGE
        requireView().findViewById<AppCompatTextView>(R.id.split_in_range).setOnClickListener {
           openRangeDialog()
        }

        //RESET SPLIT
        requireView().findViewById<AppCompatTextView>(R.id.reset_split).setOnClickListener {
            // Only the file list and the buttons are reset here; listCheck and the two counters
            // are left as they are.
            mInputList.clear()
            splitAdapter.submitList(mInputList)

            requireView().findViewById<AppCompatTextView>(R.id.reset_split).visibility =
                View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.export_split).visibility =
                View.GONE
        }

        //SPLIT EXPORT
        requireView().findViewById<AppCompatTextView>(R.id.export_split).setOnClickListener {
            // onSplit runs from the ad callback, so navigation happens only after
            // showInterstitialAds calls back.
            AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_InApp") {
                onSplit()
            }
        }
    }

    private fun showRewards(textRewards: String) {
        // Both branches end in onSplit; only the not-purchased branch also logs the reward event.
        AdsUtils.checkPurchase {
            if (!it) {
                CommonUtils.trackingEvent( "Reward_split")
                onSplit()
            } else onSplit()

        }
    }

    fun onSplit() {
        CommonUtils.trackingEvent( "Split_export_ad")
        // Logs one event per planned output file, for example three events for three entries.
        for (i in 1..mInputList.size){
            CommonUtils.trackingEvent( "Split_number_file")
        }

        val option = SplitPDFOptions(mInputList,mFilePath)
        // The options object is sent as a JSON string because navigation arguments carry it as
        // text; the done screen receives the source path and every split entry in list order.
        val data = Gson().toJson(option)
        val action =
            SplitPdfFragmentDirections.actionSplitPdfFragmentToSplitDoneFragment(data)
        findNavController().navigate(action)
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_split_file).layoutManager =
            LinearLayoutManager(requireContext())

        splitAdapter = SplitPdfAdapter(requireContext(), this)

        requireView().findViewById<RecyclerView>(R.id.recycler_view_split_file).adapter =
            splitAdapter
    }



    /**
     * Opens the file only to count its pages and keeps the renderer open for the page-selection
     * dialog until the view is destroyed. Any failure returns 0, and in that case renderer is
     * never assigned, so no caller may touch it while numberPage is 0.
     */
    private fun getPageNumber(path: String): Int {
        try {
            val fd = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
            fd?.let {
                renderer = PdfRenderer(fd)
                return renderer.pageCount
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    private fun openPageDialog() {
        // This guard also keeps renderer from being read while it was never assigned, since a zero
        // count means getPageNumber failed.
        if (numberPage == 0) {
            Toast.makeText(requireContext(), "Can't split empty file", Toast.LENGTH_SHORT).show()
            return
        }
        CommonUtils.trackingEvent( "Split_by_pages")
        val selectSplitPageDialog = SplitPageSelectDialog(
            requireActivity(),
            numberPage,
            renderer,
        ) {
            // An empty selection is ignored here, so no counter, tag or row is added for it.
            if(it.size > 0) {
                CommonUtils.trackingEvent( "Split_select_pages")
                itemFromPage++
                addSplitFileByPageList(it)
            }
        }
        selectSplitPageDialog.show()
    }
    private fun openRangeDialog() {
        if (numberPage == 0) {
            Toast.makeText(requireContext(), "Can't split empty file", Toast.LENGTH_SHORT).show()
            return
        }
        CommonUtils.trackingEvent( "Split_in_range")
        val splitPreviewDialog = SplitPreviewDialog(
            requireActivity(), mFilePath, numberPage, object : SplitRangeDialog.SplitRangeListener {
                override fun onSubmitRange(start: Int, end: Int) {
                    CommonUtils.trackingEvent( "Split_select_range")
                    itemFromRange++
                    addSplitFileByRange(start, end)
                }

                override fun onCancel() {

                }

            })
        splitPreviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        splitPreviewDialog.show()
    }

    private fun addSplitFileByRange(start: Int, end: Int) {
        // The index is the list size before adding, so the first entry gets 1, the second 2, and
        // so on.
        val newFileName = generateSplitFileName(mFileName, mInputList.size + 1)
        val newSplitFile = SplitFileData(newFileName, null, start, end, false)
        listCheck.add("range")
        mInputList.add(newSplitFile)
        splitAdapter.submitList(mInputList)
        // A size of exactly 1 means this is the first entry, which is when the reset and export
        // buttons first need to appear.
        if (mInputList.size == 1) {
            requireView().findViewById<AppCompatTextView>(R.id.reset_split).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.export_split).visibility =
                View.VISIBLE
        }
    }

    private fun addSplitFileByPageList(pageList: ArrayList<Int>) {
        // Repeats the caller's empty check so a direct call with no pages still creates no entry.
        if (pageList.size == 0) {
            return
        }
        val newFileName = generateSplitFileName(mFileName, mInputList.size + 1)
        // Unlike the range entry, this entry stores the selected page list instead of a start and
        // end page.
        val newSplitFile = SplitFileData(newFileName, null, pageList, false)
        listCheck.add("page")
        mInputList.add(newSplitFile)
        splitAdapter.submitList(mInputList)
        if (mInputList.size == 1) {
            requireView().findViewById<AppCompatTextView>(R.id.reset_split).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.export_split).visibility =
                View.VISIBLE
        }
    }

    private fun generateSplitFileName(rootFileName: String, index: Int): String {
        // A name with no dot gives an empty base, so "scan" becomes "_<time>_split_1".
        val baseName =
            if (rootFileName.contains(".")) rootFileName.substring(
                0,
                rootFileName.lastIndexOf(".")
            ) else ""
        // Bases up to 8 characters are kept whole; longer ones are cut to 7. For example,
        // "notes.pdf" gives "notes_<time>_split_2", while "report_final.pdf" gives "report_"
        // followed by "_<time>_split_1".
        if (baseName.length > 8) {
            return baseName.substring(0, 7) + "_" + DateTimeUtils.currentTimeToNaming() + "_split_" + index
        }
        return baseName + "_" + DateTimeUtils.currentTimeToNaming() + "_split_" + index
    }

    override fun onItemClick(pos: Int) {
        // pos is the adapter row, which matches the same index in mInputList and in listCheck
        // because both are appended together.
        val splitFile = mInputList[pos]
        mInputList.remove(splitFile)

        // The tag is read before it is removed, so the counter that is decremented matches the
        // kind of entry being deleted.
        if(listCheck[pos] == "range") itemFromRange-- else itemFromPage--
        listCheck.removeAt(pos)

        splitAdapter.submitList(mInputList)

        // Removing the last entry hides reset and export again, mirroring the first add.
        if (mInputList.size == 0) {
            requireView().findViewById<AppCompatTextView>(R.id.reset_split).visibility =
                View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.export_split).visibility =
                View.GONE
        }
    }

    override fun onMoreClick(pos: Int, view: View) {

    }

    override fun onBookmarkClick(pos: Int) {

    }

    override fun onResume() {
        super.onResume()

        // The root view must be focusable and focused, or its key listener never receives the back
        // key.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed()
                    // Returning true consumes the back key so the activity does not also pop the
                    // screen.
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    private fun onBackPressed(){
        // With pending entries, the screen is left only when the warning dialog calls onDone;
        // otherwise it leaves at once.
        if (mInputList.isNotEmpty()) {
            SplitWarningDialog(requireContext(), object : OnDoneListener {
                override fun onDone(value: Any?) {
                    requireActivity().onBackPressed()
                }

            }).show()

        } else {
            requireActivity().onBackPressed()
        }
    }
}
