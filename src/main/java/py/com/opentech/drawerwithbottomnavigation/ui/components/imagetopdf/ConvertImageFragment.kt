/*
 * Shows the images picked for a PDF in a two-column grid and lets the user reorder, crop or delete
 * them before building the file. The image list lives in an activity-scoped ImageToPdfViewModel,
 * and the adapter is handed a copy of it after every change. Cropping navigates away and returns
 * the new path through a navigation result, matched to the remembered cropPosition. The create
 * button opens a settings dialog whose submitted options, plus every image path, are sent as JSON
 * to the done screen. Leaving by back clears both the view model list and the adapter.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.imagetopdf

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.gson.Gson
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.FragmentConvertImageBinding
import py.com.opentech.drawerwithbottomnavigation.model.ImageToPDFOptions
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.image2pdf.ImageAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.image2pdf.NqGridLayoutManager
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SettingImageToPdfDialog
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfViewModel
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.DeminUtils
import py.com.opentech.drawerwithbottomnavigation.utils.FileUtils
import py.com.opentech.drawerwithbottomnavigation.utils.GridSpacingItemDecoration
import py.com.opentech.drawerwithbottomnavigation.utils.callback.ConvertImageListener
import py.com.opentech.drawerwithbottomnavigation.utils.callback.ImageToPdfTouchCallback
import py.com.opentech.drawerwithbottomnavigation.utils.document.ImageToPdfConstants

class ConvertImageFragment : Fragment() {
    private lateinit var mImageAdapter: ImageAdapter
    private lateinit var binding: FragmentConvertImageBinding
    private lateinit var mImageToPdfViewModel: ImageToPdfViewModel
    private lateinit var mImageToPDFOptions: ImageToPDFOptions
    /**
     * Index of the image waiting for a crop result; -1 means no crop is pending, so stray results
     * are ignored.
     */
    private var cropPosition: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentConvertImageBinding.inflate(inflater, container, false)
        // Scoped to the activity rather than this fragment, so the same image list survives the
        // trip to the crop screen and back.
        mImageToPdfViewModel =
            ViewModelProvider(requireActivity())[ImageToPdfViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Default options must exist before the create button can open the dialog, because the
        // dialog reads the lateinit mImageToPDFOptions.
        fetchDefaultOption()
        setupLayout()
        AdsUtils.loadInterAds(requireActivity(), "ID_Inter_InApp")
    }

    private fun setupLayout() {
        binding.toolbar.toolbarNameTv.text = getString(R.string.image_to_pdf)
        binding.toolbar.toolbarBtnBack.setOnClickListener {
            onBackPressed()
        }

        binding.layoutCreatePdfFile.setOnClickListener {
            startCreatePdfActivity()
        }

        // The span count of 2 must match the first argument of the spacing decoration below, which
        // is given 6dp converted to pixels.
        binding.recyclerViewConvert.layoutManager = NqGridLayoutManager(requireContext(), 2)
        binding.recyclerViewConvert.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DeminUtils.dpToPx(6, App.application),
                true
            )
        )
        binding.recyclerViewConvert.itemAnimator = DefaultItemAnimator()

        mImageAdapter = ImageAdapter(
            mImageToPdfViewModel,
            object : ConvertImageListener {
                override fun onAddImage() {
                    // Goes back without clearing the list, unlike this fragment's own
                    // onBackPressed, so images already chosen are kept when more are added.
                    requireActivity().onBackPressed()
                }

                override fun onCropImage(position: Int, path: String) {
                    cropPosition = position
                    val action =
                        ConvertImageFragmentDirections.actionConvertImageFragmentToCropImageFragment(
                            path
                        )
                    // Navigating only while this fragment is the current destination stops a
                    // second quick tap from calling an action that the new destination lacks,
                    // which Navigation rejects with an exception.
                    findNavController().currentDestination?.apply {
                        if (id == R.id.convertImageFragment)
                            findNavController().navigate(action)
                    }
                }

                override fun onDeleteImage(position: Int) {
                    removeImage(position)
                }
            })

        // A result is applied only if it is non-empty, a crop is pending and the index still fits
        // the list; e.g. cropping item 3 of 5 sets cropPosition to 3, the returned path replaces
        // item 3's path, and the reset to -1 makes any repeat emission a no-op.
        CommonUtils.getNavigationResult(this)!!.observe(viewLifecycleOwner) { path ->
            if (!path.isNullOrEmpty() && cropPosition >= 0) {
                val currentListImage = mImageToPdfViewModel.listImage.value
                if (currentListImage != null && currentListImage.size > cropPosition && currentListImage[cropPosition] != null) {
                    currentListImage[cropPosition].mImagePath = path
                    // postValue updates observers later, so the adapter is also given the changed
                    // list directly to redraw the cropped item at once.
                    mImageToPdfViewModel.listImage.postValue(currentListImage)
                    mImageAdapter.setImageData(currentListImage)
                    mImageAdapter.notifyItemChanged(cropPosition)
                    cropPosition = -1
                }
            }
        }

        binding.recyclerViewConvert.adapter = mImageAdapter

        // Touch gestures on grid items are passed through ImageToPdfTouchCallback to the adapter's
        // own itemTouchListener.
        val itemTouchHelper = ItemTouchHelper(
            ImageToPdfTouchCallback(
                mImageAdapter.itemTouchListener
            )
        )
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewConvert)
        mImageAdapter.setImageData(mImageToPdfViewModel.listImage.value)
        mImageAdapter.notifyDataSetChanged()
    }


    /**
     * Defaults: a generated file name with the given prefix, no password, zero margins, an empty
     * page-number style, and the first entries of the scale-type and page-size tables.
     */
    private fun fetchDefaultOption() {
        mImageToPDFOptions = ImageToPDFOptions()
        mImageToPDFOptions.outFileName = FileUtils.getDefaultFileName("Image to pdf_")
        mImageToPDFOptions.password = ""
        mImageToPDFOptions.passwordProtected = false
        mImageToPDFOptions.marginBottom = 0
        mImageToPDFOptions.marginTop = 0
        mImageToPDFOptions.marginLeft = 0
        mImageToPDFOptions.marginRight = 0
        mImageToPDFOptions.pageNumStyle = ""
        mImageToPDFOptions.imageScaleType = ImageToPdfConstants.SCALE_TYPE[0]
        mImageToPDFOptions.pageSize = ImageToPdfConstants.PAGE_SIZE_TYPE[0]
    }

    private fun startCreatePdfActivity() {
        // The settings dialog opens only when at least one image is in the list, and it receives
        // the current options object.
        if (mImageToPdfViewModel.listImage != null && mImageToPdfViewModel.listImage.value!!.size > 0) {
            val dialog = SettingImageToPdfDialog(
                mImageToPDFOptions,
                object : SettingImageToPdfDialog.OnDialogSubmit {
                    override fun submitForm(mOptions: ImageToPDFOptions?) {
                        this@ConvertImageFragment.onSubmit(mOptions!!)
                    }
                })
            dialog.show(requireActivity().supportFragmentManager, dialog.tag)
        }
    }

    private fun onSubmit(options: ImageToPDFOptions) {
        // Checked again because the list may have changed while the dialog was open.
        if (mImageToPdfViewModel.listImage.value != null && mImageToPdfViewModel.listImage.value!!.size != 0) {
            mImageToPDFOptions = options
            val listImagePath = ArrayList<String>()
            mImageToPdfViewModel.listImage.value!!.forEach {
                listImagePath.add(it.mImagePath!!)
            }
            // Paths are collected in the list's current order, so any reordering done in the grid
            // is carried along.
            mImageToPDFOptions.imagesUri = listImagePath

            val gson = Gson()
            // All options, image paths included, travel to the done screen as one JSON string
            // argument.
            val json = gson.toJson(mImageToPDFOptions)
            val action =
                ConvertImageFragmentDirections.actionConvertImageFragmentToImageToPdfDoneFragment(
                    json
                )
            findNavController().currentDestination?.apply {
                if (id == R.id.convertImageFragment)
                    findNavController().navigate(action)
            }
        }
    }

    /**
     * After the view model drops the item, notifyItemRemoved animates the gap and
     * notifyItemRangeChanged rebinds everything from that index on; removing index 1 of 4 rebinds
     * the items that moved up to indexes 1 and 2.
     */
    fun removeImage(position: Int) {
        mImageToPdfViewModel.removeImage(position)
        mImageAdapter.setImageData(mImageToPdfViewModel.listImage.value)
        mImageAdapter.notifyItemRemoved(position)
        mImageAdapter.notifyItemRangeChanged(position, mImageAdapter.getItemCount())
    }

    override fun onResume() {
        super.onResume()
        // The root view must be focusable and focused, or its key listener never receives the back
        // key.
        requireView().isFocusableInTouchMode = true
        this.requireView().requestFocus()
        this.requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        onBackPressed()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    /**
     * Clearing the shared list and the adapter before the activity goes back means the next visit
     * to this flow starts with no images.
     */
    private fun onBackPressed() {
        mImageToPdfViewModel.removeAllImage()
        mImageAdapter.clearData()
        requireActivity().onBackPressed()
    }
}
