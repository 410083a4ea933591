/*
 * Shows a browsable list of device files, but only once storage access is granted. onViewCreated
 * checks the permission and either calls initData to wire the list and observe the view model's
 * LiveData, or asks for access through a settings dialog on Android 11+ or a runtime request on
 * older versions, with onRequestPermissionsResult resuming the setup. Tapping a directory stores
 * it in mCurrentFolder and reloads. Tapping a file first goes through an interstitial ad, then
 * opens in the PDF viewer or the office reader. mCurrentFolder is the only navigation state, with
 * null meaning the root, and the lateinit members exist only after initData has run.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.browse

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_APPLICATION_SETTINGS
import android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.File

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.FileData
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.BrowserAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.ItemOnClickListener
import py.com.opentech.drawerwithbottomnavigation.ui.components.office.OfficeReaderActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.BrowserViewModel
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

class BrowseFragment : Fragment(), ItemOnClickListener {
    private lateinit var adapter: BrowserAdapter
    private lateinit var viewModel: BrowserViewModel
    /**
     * Copy of the list last delivered by the view model, so a clicked adapter position can be
     * mapped back to its FileData.
     */
    private lateinit var mListFile: ArrayList<FileData>
    /**
     * Only one folder is remembered, not a path stack, so going back always returns to the root
     * listing.
     */
    private var mCurrentFolder: FileData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_browse, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdsUtils.loadInterAds(requireActivity(), "ID_Inter_InApp")
        // The fragment instance can outlive its view, so a folder chosen earlier still shows the
        // back button when the view is rebuilt.
        if (isCurrentFolderRoot) {
            requireView().findViewById<FloatingActionButton>(R.id.btn_back_browser_fragment)
                .visibility = (View.GONE)
        } else {
            requireView().findViewById<FloatingActionButton>(R.id.btn_back_browser_fragment)
                .visibility = (View.VISIBLE)
        }
        // The listener hides the button itself because onBackPressed always ends at the root,
        // where no back button is shown.
        requireView().findViewById<FloatingActionButton>(R.id.btn_back_browser_fragment)
            .setOnClickListener { view ->
                view.visibility = View.GONE
                onBackPressed()
            }
        // The list container stays hidden until access exists, so an empty or failing listing is
        // never shown in its place.
        if(CommonUtils.checkPermission(requireContext())){
            requireView().findViewById<RelativeLayout>(R.id.content_browser).visibility = View.VISIBLE
            initData()
        }else {
            requireView().findViewById<RelativeLayout>(R.id.content_browser).visibility = View.GONE
            requestPermission()
        }
    }

    private fun initData() {
        // The view model is scoped to this fragment, so it survives configuration changes while
        // this fragment stays in place.
        viewModel = ViewModelProvider(this)[BrowserViewModel::class.java]
        adapter = BrowserAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.data_list_area_browser).layoutManager =
             LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.data_list_area_browser).adapter = adapter
        // The list must exist before the observer can deliver into it; loadData starts the fetch,
        // and LiveData replays the latest value to the new observer.
        mListFile = ArrayList<FileData>()
        loadData()
        viewModel.getListFileLiveData()
            .observe(viewLifecycleOwner) { list ->
                if (list != null) {
                    mListFile.clear()
                    mListFile.addAll(list)
                    adapter.setData(list)
                }
            }
    }

    private fun loadData() {
        // The path must be set before fetching, because getFileList reads it; the loading layout
        // is handed over to be shown or hidden during the load.
        viewModel.setCurrentPath(mCurrentFolder)
        viewModel.getFileList(requireView().findViewById(R.id.layout_loading_browser))
    }


    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //Android 11+
            try {
                val alertDialogBuilder: AlertDialog.Builder
                val intent: Intent
                // One device model is sent to the app details page with step-by-step text instead
                // of the all-files access screen.
                if (Build.MODEL != "SM-A032F") {
                    alertDialogBuilder = AlertDialog.Builder(requireContext()).setTitle("PDFReader")
                        .setMessage("Access to read all PDF file in your device")
                    intent = Intent(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                } else {
                    alertDialogBuilder =
                        AlertDialog.Builder(requireContext()).setTitle("PDFReader")
                            .setMessage("Access manage all file permission to read all PDF file.\n\nOK -> Permissions -> Storage->\n-> Allow management of all files -> Allow")
                    intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                }
                // The buttons start with null listeners and the positive one is replaced after
                // show(), because getButton returns null before the dialog is shown; the new
                // listener therefore has to dismiss the dialog itself.
                val dialog: AlertDialog =
                    alertDialogBuilder.setPositiveButton("OK", null).setNegativeButton("Cancel", null).create()
                if (!dialog.isShowing) dialog.show()
                val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

                okButton?.setOnClickListener(View.OnClickListener {
                    // Open ads are disabled just before the app hands control to the settings
                    // screen.
                    com.brinedor.ads.AdsUtils.disableOpenAds()
                    intent.addCategory("android.intent.category.DEFAULT")
                    // The package URI points the settings screen at this app rather than at a
                    // general list.
                    intent.setData(Uri.parse(String.format("package:%s", activity?.applicationContext?.packageName)))
                    startActivity(intent)
                    dialog.dismiss()
                })
            } catch (ex: Exception) {
                com.brinedor.ads.AdsUtils.disableOpenAds()
                val intent = Intent()
                intent.setAction(ACTION_APPLICATION_SETTINGS)
                startActivity(intent)
            }
        } else {
            // Request code 1 is the value onRequestPermissionsResult matches on.
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1) { // If request is cancelled, the result arrays are empty.
            // Only the first result is checked, which works because exactly one permission was
            // requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requireView().findViewById<RelativeLayout>(R.id.content_browser).visibility = View.VISIBLE
                initData()
            } else {
                requireView().findViewById<RelativeLayout>(R.id.content_browser).visibility = View.GONE
                Toast.makeText(
                    requireContext(),
                    "Allow permission for storage access!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Hides the activity's search, sort and extra-function controls while this screen is visible;
     * onStop restores them, so the two must stay paired.
     */
    override fun onStart() {
        super.onStart()
        activity?.findViewById<AppCompatImageView>(R.id.search)?.visibility = View.GONE
        activity?.findViewById<AppCompatImageView>(R.id.sort)?.visibility = View.GONE
        activity?.findViewById<View>(R.id.layout_open_more_function_home)?.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        activity?.findViewById<AppCompatImageView>(R.id.search)?.visibility = View.VISIBLE
        activity?.findViewById<AppCompatImageView>(R.id.sort)?.visibility = View.VISIBLE
        activity?.findViewById<View>(R.id.layout_open_more_function_home)?.visibility = View.VISIBLE
    }

    override fun onItemTypeClick(pos: Int) {
        var data: FileData
        // A negative position such as RecyclerView.NO_POSITION (-1) gives a toast instead of an
        // index lookup.
        if (pos >= 0) {
            data = mListFile[pos]
        } else {
            Toast.makeText(requireContext(), "Try later!", Toast.LENGTH_SHORT)
                .show()
            return
        }
        val filePath = data.filePath
        // Directories are told apart from files by this fileType marker, not by checking the path
        // on disk.
        if (data.fileType.equals("__directory")) {
            requireView().findViewById<FloatingActionButton>(R.id.btn_back_browser_fragment)
                .visibility = View.VISIBLE
            mCurrentFolder = data
            loadData()
        } else {
            // The file opens only in the ad callback, so opening waits until the interstitial step
            // finishes.
            AdsUtils.showInterstitialAds(
                requireActivity(), "ID_Inter_InApp"
            ) { gotoViewFile(filePath) }
        }
    }

    private fun gotoViewFile(path: String) {
        CommonUtils.trackingEvent("Browse_click_item")
        // The extension check is case-sensitive: "report.pdf" opens in the PDF viewer, while
        // "report.PDF" goes to the office reader.
        if (path.endsWith(".pdf")) {
            val intent = Intent(requireContext(), PdfViewerActivity::class.java)
            intent.putExtra("url", path)
            startActivity(intent)
        } else {
            context?.let { OfficeReaderActivity.start(it, Uri.fromFile(File(path))) }
        }
    }

    val isCurrentFolderRoot: Boolean
        get() = mCurrentFolder == null

    /**
     * Going back from any depth returns to the root; for example, after root → A → B, one back
     * press shows the root listing, not A. If the view model was never set up because permission
     * was denied, the exception from loadData is caught here.
     */
    fun onBackPressed() {
        try {
            if (mCurrentFolder != null) {
                mCurrentFolder = null
                loadData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
