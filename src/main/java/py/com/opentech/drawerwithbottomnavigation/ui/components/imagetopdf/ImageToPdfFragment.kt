/*
 * Lets the user pick images from the device, or take a new photo, then hands the chosen ones to an
 * activity-scoped view model and navigates to the conversion screen. Once the view exists it
 * checks storage permission. Without it, a permission area is shown whose tap starts a system
 * request or opens a settings page. With it, a three-column grid is filled from the view model's
 * local image LiveData, with a blank ImageData at index 0 that acts as the camera button. Before
 * leaving for settings or the camera, the fragment disables open ads and sets flags that onResume
 * reads to re-enable ads and re-check permission.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.imagetopdf

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.brinedor.ads.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.FragmentImageToPdfBinding
import py.com.opentech.drawerwithbottomnavigation.model.ImageData
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.image2pdf.ImageListSelectAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfViewModel
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.FileUtils
import py.com.opentech.drawerwithbottomnavigation.utils.callback.OnFileItemClickListener
import java.io.File

class ImageToPdfFragment : Fragment(), OnFileItemClickListener {

    /**
     * Taken from the activity's ViewModelProvider, so the images added on import are seen by the
     * screen navigated to next.
     */
    private lateinit var mImageToPdfViewModel: ImageToPdfViewModel
    private lateinit var mFileListSelectorAdapter: ImageListSelectAdapter
    private lateinit var binding: FragmentImageToPdfBinding
    /**
     * String form of the FileProvider URI handed to the camera app, read back in the camera result
     * to build the new grid item.
     */
    private var mCurrentPhotoPath: String? = null

    /**
     * Index 0 always holds a blank placeholder, so adapter positions index this list directly and
     * the import handler resolves selected positions against it.
     */
    private var mListFileSelector = ArrayList<ImageData>()

    /**
     * Set whenever the user is sent to settings or the camera; onResume re-enables open ads once
     * and clears it.
     */
    private var isHideOpenAds = false
    /**
     * Tells onResume to re-check storage permission after the user comes back from a settings
     * screen.
     */
    private var mIsRequestFullPermission = false

    /**
     * Positions saved on the last import; this field outlives the view, so they are re-applied to
     * the new adapter when the view is rebuilt.
     */
    private var selectedList: ArrayList<Int> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageToPdfBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFileListSelectorAdapter = ImageListSelectAdapter(this)
        mImageToPdfViewModel = ViewModelProvider(requireActivity()).get(
            ImageToPdfViewModel::class.java
        )
        requestForFileSelector()
        setForSelectLayout()

    }

    private fun setForSelectLayout() {
        binding.toolbar.toolbarNameTv.text = this.getString(R.string.image_to_pdf)
        binding.toolbar.toolbarBtnBack.setOnClickListener {
            onBackPressed()
        }

        // Calls revertData once per saved position so the new adapter shows the earlier selection,
        // then refreshes the count on the button.
        if (selectedList.isNotEmpty()) {
            for (item in selectedList) {
                mFileListSelectorAdapter.revertData(item)
            }
            updateNumberSelected()
        }

        binding.importFileBtnImport.setOnClickListener {
            // Adapter positions, which index mListFileSelector including the placeholder at 0.
            val result = mFileListSelectorAdapter.selectedList
            selectedList.clear()
            selectedList.addAll(result)
            if (mListFileSelector.size > 0){
                CommonUtils.trackingEvent("Convert_import")
            }
            val listData = ArrayList<ImageData>()
            for (i in result.indices) {
                val filePath = mListFileSelector[result[i]].mImagePath
                if ((filePath != null && filePath.contains("content://"))|| FileUtils.checkFileExist(filePath)) {
                    CommonUtils.trackingEvent("Convert_select_number_item")
                    val imageData = ImageData()
                    imageData.mImagePath = filePath
                    imageData.mId = mListFileSelector[result[i]].mId
                    listData.add(imageData)
                }
            }
            // If every selected entry was filtered out, nothing is sent and no navigation happens.
            if (listData.size > 0) {
                // Clears the view model's images first, so each import replaces the previous set
                // rather than appending.
                mImageToPdfViewModel.removeAllImage()
                mImageToPdfViewModel.addNewListImage(requireContext(), listData)
                val action =
                    ImageToPdfFragmentDirections.actionImageToPdfFragmentToConvertImageFragment()
                // Navigates only while this fragment is still the current destination, so a second
                // tap after navigation has started does nothing.
                if (findNavController().currentDestination?.id == R.id.imageToPdfFragment)
                    findNavController().navigate(action)
            }
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val requestFilePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            var isAllGrantedForFordFile = true
            // Every requested permission must be granted for the grid to load.
            for (entry in isGranted.entries) {
                if (!entry.value) {
                    isAllGrantedForFordFile = false
                }
            }
            if (isAllGrantedForFordFile) {
                requestForFileSelector()
            } else {
                var dontAskAgain = true
                for (item in isGranted.keys) {
                    // dontAskAgain ends up false if any permission no longer allows a rationale,
                    // which after a denial means the system will not ask again. Only then is the
                    // settings dialog shown.
                    if (!shouldShowRequestPermissionRationale(item))
                        dontAskAgain = false
                }
                if (!dontAskAgain) {
                    val mAlertDialog = AlertDialog.Builder(requireContext())
                        .setTitle("Request Permission")
                        .setMessage("Since you choose not to ask again, the app can no longer ask permission from the system.\n\nPlease ask for manual permission")
                        .setPositiveButton("Ok") { _, _ ->
                            isHideOpenAds = true
                            // Makes onResume re-check permission after the user returns from the
                            // app details page.
                            mIsRequestFullPermission = true
                            AdsUtils.disableOpenAds()
                            val intent =
                                Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // A package URI of this app opens its own details page in system
                            // settings.
                            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                            startActivity(intent)
                        }
                        .setNegativeButton("Cancel", null).create()
                    mAlertDialog.show()
                }
            }
        }

    private fun requestForFileSelector() {
        if (!CommonUtils.checkPermission(requireContext())) {
            showPermissionIssueArea()
            binding.importFileBtnImport.visibility = View.GONE
        } else {
            // Layout manager and adapter are set every time permission is confirmed, including
            // after a return from settings.
            binding.fileSelectorLayout.dataListArea.layoutManager = GridLayoutManager(requireContext(), 3)
            binding.fileSelectorLayout.dataListArea.adapter = mFileListSelectorAdapter
            startRequestForFileList()
            binding.importFileBtnImport.visibility = View.VISIBLE
        }
    }

    private fun startRequestForFileList() {
        showLoadingArea()
        // The load is started before observing. The observer is bound to viewLifecycleOwner, so it
        // stops with the view.
        mImageToPdfViewModel.startGetLocalImage()
        mImageToPdfViewModel.getListLocalImage().observe(
            viewLifecycleOwner
        ) { fileDataList ->
            updateListFileSelector(fileDataList)
        }
    }

    private fun updateListFileSelector(fileDataList: List<ImageData>?) {
        // Skips the rebuild when the same list instance is already held.
        if (fileDataList != null && fileDataList.isNotEmpty() && mListFileSelector === fileDataList)
            return
        // placeholder item for taking a new photo, always at the first position
        mListFileSelector = ArrayList()
        // The placeholder shifts every image by one, so adapter position p shows fileDataList[p -
        // 1].
        mListFileSelector.add(0, ImageData())
        mListFileSelector.addAll(fileDataList!!)
        mFileListSelectorAdapter.setData(mListFileSelector)
        updateNumberSelected()
        showDataArea()
    }

    private fun updateNumberSelected() {
        val number = mFileListSelectorAdapter.numberSelectedFile
        // With two items selected the label reads the import_file string followed by " (2)".
        binding.importFileBtnImport.text = this.getString(R.string.import_file) + " (" + number + ")"
    }

    /**
     * Each show* method makes exactly one of the four areas visible and hides the other three.
     */
    private fun showDataArea() {
        binding.fileSelectorLayout.dataListArea.visibility = View.VISIBLE
        binding.fileSelectorLayout.noDataErrorArea.visibility = View.GONE
        binding.fileSelectorLayout.noPermissionArea.visibility = View.GONE
        binding.fileSelectorLayout.loadingArea.visibility = View.GONE
    }

    private fun showLoadingArea() {
        binding.fileSelectorLayout.dataListArea.visibility = View.GONE
        binding.fileSelectorLayout.noDataErrorArea.visibility = View.GONE
        binding.fileSelectorLayout.loadingArea.visibility = View.VISIBLE
        binding.fileSelectorLayout.noPermissionArea.visibility = View.GONE
    }

    private fun showPermissionIssueArea() {
        binding.fileSelectorLayout.noPermissionArea.visibility = View.VISIBLE
        // Re-attached each time the area is shown; tapping it starts the permission flow.
        binding.fileSelectorLayout.noPermissionArea.setOnClickListener {
            startRequestPermissionForFileSelector()
        }
        binding.fileSelectorLayout.dataListArea.visibility = View.GONE
        binding.fileSelectorLayout.noDataErrorArea.visibility = View.GONE
        binding.fileSelectorLayout.loadingArea.visibility = View.GONE
    }

    private fun startRequestPermissionForFileSelector() {
        // Checks again because permission may have been granted in the meantime, in which case the
        // grid loads directly.
        if (!CommonUtils.checkPermission(requireContext()))
            requestReadStoragePermissionsSafely()
        else
            requestForFileSelector()
    }

    private fun requestReadStoragePermissionsSafely() {
        // From API 23 through 29 a runtime dialog for both storage permissions is used, and its
        // result arrives in requestFilePermissions. Below API 23 this method does nothing.
        if (SDK_INT >= Build.VERSION_CODES.M && SDK_INT <= Build.VERSION_CODES.Q) {
            requestFilePermissions.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        } else if (SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 a settings screen is opened instead; no callback comes back, so onResume
            // re-checks through mIsRequestFullPermission.
            isHideOpenAds = true
            AdsUtils.disableOpenAds()
            val model = Build.MODEL
            val intent: Intent
            // For device models whose name contains this string, the app details page is opened
            // instead of the all-files-access page.
            if (model.contains("SM-A032")) {
                intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            } else {
                intent = Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            }
            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
            mIsRequestFullPermission = true
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs once after each trip to settings or the camera, restoring open ads.
        if (isHideOpenAds) {
            AdsUtils.enableOpenAds()
            isHideOpenAds = false
        }
        if (mIsRequestFullPermission) {
            // The flag is cleared before the check, so a refused permission does not trigger
            // another check on later resumes.
            mIsRequestFullPermission = false
            if (CommonUtils.checkPermission(requireContext()))
                requestForFileSelector()
        }
        // The root view takes focus so its key listener catches the hardware back key on key-up
        // and routes it through onBackPressed. It is reset on every resume.
        requireView().apply {
            isFocusableInTouchMode = true
            requestFocus()
            //os back
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed()
                    true
                } else
                    false
            }
        }
    }

    private fun onBackPressed() {
        // Delegates to the activity, so the back stack decides where the user goes.
        requireActivity().onBackPressed()
    }

    private val requestCameraPermissions: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startCameraActivity()
            } else {
                // After a denial, a false rationale means the system will not show the dialog
                // again, so the user is offered the app settings page instead.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    val mAlertDialog = AlertDialog.Builder(requireContext())
                        .setTitle("Request Permission")
                        .setMessage("Since you choose not to ask again, the app can no longer ask permission from the system.\n\nPlease ask for manual permission")
                        .setPositiveButton("Ok") { _, _ ->
                            isHideOpenAds = true
                            mIsRequestFullPermission = true
                            AdsUtils.disableOpenAds()

                            val intent =
                                Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                            startActivity(intent)
                        }
                        .setNegativeButton("Cancel", null).create()
                    mAlertDialog.show()
                }
            }
        }

    override fun onClickItem(position: Int) {
        // Position 0 is the placeholder and acts as the camera button; every other tap toggles
        // selection.
        if (position == 0) {
            // checkCameraPermission requires both camera and write-storage grants, while only
            // CAMERA is requested below.
            if (checkCameraPermission()) {
                startCameraActivity()
            } else {
                requestCameraPermissions.launch(Manifest.permission.CAMERA)
            }
        } else {
            mFileListSelectorAdapter.revertData(position)
            updateNumberSelected()
        }
    }

    private fun startCameraActivity() {
        try {
            // Set before launching so open ads stay off until the fragment resumes after the
            // camera closes.
            isHideOpenAds = true
            AdsUtils.disableOpenAds()
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Pins the intent to the first matching camera app when one is found; otherwise the
            // system resolves it.
            val matchedCamera = getCameraPackage()
            if (matchedCamera != null) {
                captureIntent.setPackage(matchedCamera.activityInfo.packageName)
            }
            val storageDir =  requireActivity().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            )
            // Created in the app-specific pictures directory. createTempFile adds random digits
            // between the millisecond prefix and ".jpg".
            val imageFile =
                File.createTempFile(System.currentTimeMillis().toString(), ".jpg", storageDir)
            // The authority string must match a provider declared in the manifest, or
            // getUriForFile throws.
            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.pdfreader.scanner.pdfviewer.provider", imageFile
            )
            mCurrentPhotoPath = photoURI.toString()
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startForResultCamera.launch(captureIntent)
        } catch (e: Exception) {
            // Any failure here only logs, the camera is not started, and ads are re-enabled on the
            // next resume.
            e.printStackTrace()
        }
    }

    private val startForResultCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Recreates the placeholder when the list is empty, so inserting at index 1 stays
                // valid.
                if (mListFileSelector.size == 0) {
                    mListFileSelector = ArrayList()
                    mListFileSelector.add(0, ImageData())
                }
                val imageData = ImageData(mCurrentPhotoPath, "", 0, System.nanoTime())
                // Inserted right after the placeholder, matching the adapter's addToFirstPosition,
                // so list indices and adapter positions stay aligned.
                mListFileSelector.add(1, imageData)
                mFileListSelectorAdapter.addToFirstPosition(imageData)
                updateNumberSelected()
            }
        }

    /**
     * Returns the first activity that handles the capture intent under MATCH_DEFAULT_ONLY, or null
     * when none matches or the query throws.
     */
    private fun getCameraPackage(): ResolveInfo? {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val packageManager = requireActivity().packageManager
            val cameraList = packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            if (cameraList.size > 0)
                return cameraList[0]
        } catch (e: Exception) {
        }
        return null
    }

    private fun checkCameraPermission(): Boolean {
        val cameraResult = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        val storageResult = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // True only when both permissions are granted.
        return cameraResult == PackageManager.PERMISSION_GRANTED &&
                storageResult == PackageManager.PERMISSION_GRANTED
    }
}
