/*
 * Shows the progress and result of turning images into a PDF, then lets the user preview the file,
 * open it for editing or share it. The conversion options arrive as JSON in the navigation
 * arguments and are parsed into an activity-scoped view model. That view model runs the conversion
 * and publishes a status and a percent through LiveData, which this fragment observes. On success
 * the output file is loaded into a PDF viewer whose page changes move a slider, while dragging the
 * slider moves the viewer. The toolbar Back button and the hardware Back key both finish the
 * activity once the conversion has ended, and ask for confirmation while it is still running.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.imagetopdf

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.google.gson.Gson

import eldevik.discreteslider.DiscreteSlider

import java.io.File
import java.io.IOException

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.FragmentImageToPdfDoneBinding
import py.com.opentech.drawerwithbottomnavigation.model.ImageToPDFOptions
import py.com.opentech.drawerwithbottomnavigation.ui.base.MyBaseFragment
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.NumberPageDialog
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SplitWarningDialog
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfDoneViewModel
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.FileUtils
import py.com.opentech.drawerwithbottomnavigation.utils.callback.OnDoneListener
import py.com.opentech.drawerwithbottomnavigation.utils.document.NavigateToEditTask

// statusCreatePDF: 0 = creating, 1 = success, -1 = conversion cancelled
class ImageToPdfDoneFragment : MyBaseFragment() {
    private lateinit var binding: FragmentImageToPdfDoneBinding
    /**
     * Scoped to the activity rather than the fragment, so the status, percent and output file
     * outlive a recreated view.
     */
    private lateinit var viewModel: ImageToPdfDoneViewModel

    private val args: ImageToPdfDoneFragmentArgs by navArgs()

    /**
     * Assigned only when status 1 is observed; Open and Share read it, and their buttons become
     * visible only at that point.
     */
    private lateinit var mOutputPath: String
    /**
     * True while the user drags the slider, so the viewer's page-change callback does not push the
     * slider back mid-drag.
     */
    private var isUserPull: Boolean = false
    /**
     * Page count reported by the viewer's onLoad; it stays 0 until the document has loaded.
     */
    private var totalPage: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageToPdfDoneBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(ImageToPdfDoneViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsed on every view creation, so the options are set again even when the conversion was
        // already started.
        viewModel.imageToPDFOptions = Gson().fromJson(args.json, ImageToPDFOptions::class.java)
        initView(savedInstanceState)
        // Preloads the interstitial under the same key that the Open button later shows.
        AdsUtils.loadInterAds(requireActivity(), "ID_Inter_InApp")
    }


    private fun initView(savedInstanceState: Bundle?) {
        binding.toolbarBtnBack.setOnClickListener { onBackPressed() }
        binding.toolbarNameTv.text = getString(R.string.done_create_pdf_title)
        // Status is set to 0 before the conversion starts and before observing, so the first
        // observed value shows the loading layout and Back asks for confirmation. A view recreated
        // from saved state (rotation) observes the conversion already started instead.
        if (savedInstanceState == null || viewModel.statusCreatePDF.value == null) {
            viewModel.statusCreatePDF.value = 0
            viewModel.createPdf()
        }
        setForLiveData()

        val numberPageDialog = NumberPageDialog(requireContext())
        binding.seekbarConvertPreview.setOnValueChangedListener(object :
            DiscreteSlider.OnValueChangedListener() {
            override fun onChanged(value: Int, fromUser: Boolean) {
                super.onChanged(value, fromUser)
                if (fromUser) {
                    isUserPull = true
                    // Dragging to index 2 of a 5-page file passes 3 and 5 to the popup.
                    numberPageDialog.update(value + 1, totalPage)
                    if (!numberPageDialog.isShowing) {
                        numberPageDialog.show()
                    }
                    // The slider holds the zero-based page index that jumpTo takes; the popup
                    // shows it one-based.
                    binding.pdfviewImageToPdf.jumpTo(value)
                }
            }

            override fun onValueChanged(value: Int, fromUser: Boolean) {
                super.onValueChanged(value, fromUser)
                if (fromUser) {
                    // Clearing the flag lets viewer page changes drive the slider again, and the
                    // popup opened during the drag is closed.
                    isUserPull = false
                    if (numberPageDialog.isShowing) {
                        numberPageDialog.dismiss()
                    }
                }
            }
        })
    }

    private fun setForLiveData() {
        // Binding to viewLifecycleOwner drops these observers with the view, so a recreated view
        // does not stack duplicate observers.
        viewModel.statusCreatePDF.observe(viewLifecycleOwner, ::updateStatusCreatePdf)
        viewModel.statusPercent.observe(viewLifecycleOwner, ::updatePercent)
    }

    /**
     * Status 0 shows the loading layout and 1 shows the preview with Open and Share; any other
     * value, such as -1, is routed to onBackPressed.
     */
    private fun updateStatusCreatePdf(creatingStatus: Int) {
        if (creatingStatus == 0) {
            binding.contentView.visibility = View.VISIBLE
            binding.layoutLoadingConvertPdf.visibility = View.VISIBLE
            binding.btnOpen.visibility = View.GONE
            binding.btnShare.visibility = View.GONE
        } else {
            binding.contentView.visibility = View.VISIBLE
            binding.toolbarBtnBack.setOnClickListener { onBackPressed() }
            if (creatingStatus == 1) {
                CommonUtils.trackingEvent("Convert_success")
                binding.layoutLoadingConvertPdf.visibility = View.GONE
                binding.layoutViewPdfConvertImageToPdf.visibility = View.VISIBLE

                // Must be set before showPreview, which builds the viewer's file from this path.
                mOutputPath = viewModel.outputFile.absolutePath
                showPreview()

                binding.btnOpen.visibility = View.VISIBLE
                binding.btnOpen.setOnClickListener {
                    try {
                        CommonUtils.trackingEvent("Convert_Edit_ad")
                        // Editing starts only in the callback passed to the ad call.
                        AdsUtils.showInterstitialAds(
                            requireActivity(),
                            "ID_Inter_InApp") {
                            setupEditPdf()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                binding.btnShare.visibility = View.VISIBLE
                binding.btnShare.setOnClickListener {
                    CommonUtils.trackingEvent("Convert_Share")
                    FileUtils.shareFile(requireContext(), File(mOutputPath))
                }
            } else {
                // For -1 this reaches the branch of onBackPressed that finishes the activity.
                onBackPressed()
            }
        }
    }

    private fun showPreview() {
        // The viewer is set up on the main thread, and any exception it throws is caught here.
        requireActivity().runOnUiThread {
            try {
                // Releases any document already held by the viewer before the new one is loaded.
                binding.pdfviewImageToPdf.recycle()
                binding.pdfviewImageToPdf.fromFile(File(mOutputPath))
                    .enableSwipe(true)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .fitEachPage(true)
                    .onPageChange { page, _ ->
                        if (!isUserPull) {
                            // The viewer's zero-based page maps directly onto the slider position.
                            binding.seekbarConvertPreview.setProgress(page)
                        }
                    }
                    .onLoad {
                        totalPage = it
                        // A one-page file shows a fixed layout instead of the slider; a 4-page
                        // file gets a slider with 4 positions, 0 to 3.
                        if (it == 1) {
                            binding.layout1PageDefaultConvert.visibility = View.VISIBLE
                        } else {
                            binding.seekbarConvertPreview.setCount(it)
                            binding.seekbarConvertPreview.visibility = View.VISIBLE
                        }
                    }
                    .enableAnnotationRendering(true)
                    .scrollHandle(null)
                    .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                    .spacing(5) // spacing between pages in dp. To define spacing color, set view background
                    .onError { }
                    .nightMode(false)
                    .load()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Throws(IOException::class)
    fun setupEditPdf() {
        // Hands the finished PDF's path to the edit flow.
        NavigateToEditTask(mOutputPath, requireActivity()).execute()
    }

    private fun updatePercent(percent: Int) {
        // A percent of 45 shows "45%" and sets the bar's progress to 45.
        binding.tvPercentConvertPdf.text = "$percent%"
        binding.progressBarConvertPdf.progress = percent
    }

    override fun onResume() {
        super.onResume()
        // The view has to be focusable and focused to receive key events; doing this in onResume
        // regains focus each time the fragment comes back.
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

    /**
     * When the status is still null, neither branch matches and Back does nothing.
     */
    private fun onBackPressed() {
        if (viewModel.statusCreatePDF.value == 1 ||
            viewModel.statusCreatePDF.value == -1
        ) {
            requireActivity().finish()
        } else if (viewModel.statusCreatePDF.value == 0) {
            SplitWarningDialog(requireContext(),
                object : OnDoneListener {
                    override fun onDone(value: Any?) {
                        // Setting -1 before calling back in makes the second call take the
                        // finishing branch.
                        viewModel.statusCreatePDF.value = -1
                        onBackPressed()
                    }
                }).show()
        }
    }
}
