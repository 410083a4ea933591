/*
 * Runs the home screen: the bottom navigation swaps Home, Recent and Browse fragments into
 * fragment_container_home, the drawer and toolbar buttons open other screens, and a floating menu
 * leads to the PDF tools. On create it restores the sort choice, starts a background scan of the
 * device's documents through HomeViewModel and may show an update sheet. A sticky FileChangeEvent,
 * received only between onStart and onStop, triggers a fresh scan. Back closes the drawer, then
 * the tool menu, then a Browse subfolder, before asking to exit.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import py.com.brinedor.inappreview.InAppReviews
import py.com.opentech.drawerwithbottomnavigation.BuildConfig
import py.com.opentech.drawerwithbottomnavigation.ID_Collap_Home_Tab
import py.com.opentech.drawerwithbottomnavigation.PUSH_UPDATE
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.ActivityHomeLayoutBinding
import py.com.opentech.drawerwithbottomnavigation.databinding.BottomSheetCreatePdfDialogLayoutBinding
import py.com.opentech.drawerwithbottomnavigation.databinding.NavHeaderMainBinding
import py.com.opentech.drawerwithbottomnavigation.model.CreatePdfOptions
import py.com.opentech.drawerwithbottomnavigation.model.FileChangeEvent
import py.com.opentech.drawerwithbottomnavigation.model.PushUpdate
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.ItemOnClickListener
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.TypeCreatePdfAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseBindingActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.browse.BrowseFragment
import py.com.opentech.drawerwithbottomnavigation.ui.components.home.HomeFragment
import py.com.opentech.drawerwithbottomnavigation.ui.components.imagetopdf.ImageToPdfActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.merge.MergePdfActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.recent.RecentFragment
import py.com.opentech.drawerwithbottomnavigation.ui.components.search.SearchActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.split.SplitActivity
import py.com.opentech.drawerwithbottomnavigation.ui.pushupdate.BottomFragmentPushUpdateNoRequied
import py.com.opentech.drawerwithbottomnavigation.ui.pushupdate.BottomFragmentPushUpdateRequired
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.HomeViewModel
import py.com.opentech.drawerwithbottomnavigation.utils.DateTimeUtils

/**
 * The home screen: the Home, Recent and Browse tabs under one toolbar, the drawer, the PDF tool
 * buttons, and the scan of the device's documents into App.global.
 */
class HomeActivity : BaseBindingActivity<ActivityHomeLayoutBinding, HomeViewModel>() {

    override fun getViewDataBinding(): ActivityHomeLayoutBinding =
        ActivityHomeLayoutBinding.inflate(layoutInflater)

    override fun getViewModels(): HomeViewModel =
        ViewModelProvider(this)[HomeViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appBar = binding.appBarDefault
        // The saved sort choice goes into the shared sortData before any tab is created.
        application.global.sortData.value = viewModel.getSortStatus(this)
        loadBanner(ID_Collap_Home_Tab, appBar.bannerContainerHome)

        // Returning true marks the tapped item as selected; each tap builds a new fragment, so a
        // tab is rebuilt from scratch.
        appBar.bottomNavigationView.setOnItemSelectedListener { item ->
            appBar.titleHome.text = item.title
            showTab(
                when (item.itemId) {
                    R.id.navigation_recent -> RecentFragment()
                    R.id.navigation_browse -> BrowseFragment()
                    else -> HomeFragment()
                }
            )
            true
        }
        // After recreation the fragment manager restores the last tab, so Home is added only on a
        // fresh start.
        if (savedInstanceState == null) showTab(HomeFragment())

        appBar.homeBtn.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        appBar.search.setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }
        appBar.sort.setOnClickListener { viewModel.showInputSort(application, this) }
        appBar.premium.setOnClickListener { startActivity(Intent(this, PremiumActivity::class.java)) }

        appBar.fabImageToPdf.setOnClickListener { startActivity(Intent(this, ImageToPdfActivity::class.java)) }
        val more = appBar.layoutOpenMoreFunctionHome
        // The menu starts closed; later its open state is read back from fabConvertPdf's
        // visibility rather than kept in a field.
        showMoreFunctions(false)
        more.fabMoreHome.setOnClickListener { showMoreFunctions(more.fabConvertPdf.visibility != View.VISIBLE) }
        // contentFab is shown only while the menu is open, and tapping it closes the menu.
        more.contentFab.setOnClickListener { showMoreFunctions(false) }
        more.fabConvertPdf.setOnClickListener {
            showMoreFunctions(false)
            startActivity(Intent(this, ImageToPdfActivity::class.java))
        }
        more.fabCreatePdf.setOnClickListener {
            showMoreFunctions(false)
            showCreatePdfSheet()
        }
        more.fabMergePdf.setOnClickListener {
            showMoreFunctions(false)
            startActivity(Intent(this, MergePdfActivity::class.java))
        }
        more.fabSplitPdf.setOnClickListener {
            showMoreFunctions(false)
            startActivity(Intent(this, SplitActivity::class.java))
        }

        // The header's close button only closes the drawer.
        NavHeaderMainBinding.bind(binding.navView.getHeaderView(0)).imgClearNavHead.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        // The drawer closes for any item; items other than rate, feedback and share do nothing
        // else here.
        binding.navView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            when (item.itemId) {
                R.id.nav_rate -> InAppReviews.instance.showRate(this)
                R.id.nav_feedback -> viewModel.composeEmail(this)
                R.id.nav_share -> viewModel.shareApp(this)
            }
            true
        }

        // The scan and the update check both start on every create, recreation included.
        scanFiles()
        checkPushUpdate()
    }

    private fun showTab(fragment: Fragment) {
        // replace drops whichever tab is there, so at most one tab fragment sits in the container.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container_home, fragment).commit()
    }

    private fun showMoreFunctions(show: Boolean) {
        val more = binding.appBarDefault.layoutOpenMoreFunctionHome
        val visibility = if (show) View.VISIBLE else View.GONE
        // All nine views switch together, so fabConvertPdf's visibility stands for the whole
        // menu's state.
        listOf(
            more.contentFab, more.fabConvertPdf, more.fabCreatePdf, more.fabMergePdf, more.fabSplitPdf,
            more.tvConvertPdfFab, more.tvCreatePdfFab, more.tvMergePdfFab, more.tvSplitPdfFab
        ).forEach { it.visibility = visibility }
    }

    /** Image to PDF, or a new PDF of the chosen type, page size and page count. */
    private fun showCreatePdfSheet() {
        val sheetBinding = BottomSheetCreatePdfDialogLayoutBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(sheetBinding.root)
        val types = arrayOf("Blank", "Lined", "Grid")
        // The three types share one icon; types and images are matched by index.
        val images = intArrayOf(R.drawable.ic_main_pdf_item, R.drawable.ic_main_pdf_item, R.drawable.ic_main_pdf_item)
        // lateinit lets the click listener call back into the adapter it is passed to, which does
        // not exist yet when the listener is built.
        lateinit var typeAdapter: TypeCreatePdfAdapter
        typeAdapter = TypeCreatePdfAdapter(types, images, 0, object : ItemOnClickListener {
            override fun onItemTypeClick(pos: Int) {
                typeAdapter.clickItem(pos)
            }
        })
        val root = sheetBinding.root
        root.findViewById<RecyclerView>(R.id.rv_type_create_pdf).apply {
            layoutManager = LinearLayoutManager(this@HomeActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = typeAdapter
        }
        val edtName = root.findViewById<EditText>(R.id.edt_name_create_pdf)
        // The name is prefilled with PDF_ and a timestamp, so the sheet can be confirmed without
        // typing one.
        edtName.setText("PDF_" + DateTimeUtils.currentTimeToNaming())
        sheetBinding.cardViewImageToPdf.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, ImageToPdfActivity::class.java))
        }
        sheetBinding.cardViewCreatePdf.setOnClickListener {
            // toIntOrNull turns empty or non-numeric input into null.
            val pageNumber = root.findViewById<EditText>(R.id.edt_page_number_create_pdf).text.toString().toIntOrNull()
            // Example: "0", "abc" or a blank name show the toast and leave the sheet open; "3"
            // with a name goes on.
            if (pageNumber == null || pageNumber < 1 || edtName.text.isBlank()) {
                Toast.makeText(this, "Enter a file name and a number of pages", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            // The page size text is passed trimmed but unchecked; the type is the adapter's
            // selected index.
            viewModel.startCreatePdf(
                CreatePdfOptions(
                    typeAdapter.getSelectedPosition(),
                    edtName.text.toString().trim(),
                    root.findViewById<EditText>(R.id.edt_page_size_create_pdf).text.toString().trim(),
                    pageNumber
                ), this
            )
        }
        dialog.show()
    }

    /** Fills App.global with the documents on the device while the loading row shows. */
    private fun scanFiles() {
        // The loading row shows before the coroutine starts and is hidden only after the IO work
        // returns.
        binding.appBarDefault.layoutLoadingFile.visibility = View.VISIBLE
        // lifecycleScope cancels the scan when the activity is destroyed; once withContext
        // returns, execution is back on the main thread, where views may be touched.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { viewModel.getExternalPDFFileList(application) }
            binding.appBarDefault.layoutLoadingFile.visibility = View.GONE
        }
    }

    /**
     * Sticky, so a change posted while the activity was stopped is delivered once it registers
     * again in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFileChange(event: FileChangeEvent) {
        // Removing the sticky event keeps it from being delivered again at the next register.
        EventBus.getDefault().removeStickyEvent(event)
        scanFiles()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events arrive only while the activity is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** The update sheet when remote config names a newer version than this one. */
    private fun checkPushUpdate() {
        // With nothing stored, the default PushUpdate has a null versionCode, read as 0, so no
        // sheet is shown.
        val pushUpdate = Hawk.get(PUSH_UPDATE, PushUpdate())
        // Example: a stored versionCode of 12 against an app at 10 goes on; 10 or less, or
        // showPopupUpdate already true, returns.
        if (showPopupUpdate || (pushUpdate.versionCode ?: 0) <= BuildConfig.VERSION_CODE) return
        // A null required counts as not required.
        if (pushUpdate.required == true) {
            BottomFragmentPushUpdateRequired(object : BottomFragmentPushUpdateRequired.OnClickUpdate {
                override fun onClickUpdate() = openStore()
            }).show(supportFragmentManager, "push_update_required")
        } else {
            BottomFragmentPushUpdateNoRequied(object : BottomFragmentPushUpdateNoRequied.OnClickUpdate {
                override fun onClickUpdate() = openStore()
            }).show(supportFragmentManager, "push_update")
        }
    }

    private fun openStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The checks run in priority order and only the first match acts.
        val current = supportFragmentManager.findFragmentById(R.id.fragment_container_home)
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) ->
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            // The tool menu counts as open when fabConvertPdf is visible.
            binding.appBarDefault.layoutOpenMoreFunctionHome.fabConvertPdf.visibility == View.VISIBLE ->
                showMoreFunctions(false)
            // Inside a Browse subfolder, back moves up a folder instead of leaving.
            current is BrowseFragment && !current.isCurrentFolderRoot -> current.onBackPressed()
            else -> viewModel.showConfirmExitDialog(this)
        }
    }

    companion object {
        /** True while a push-update sheet is shown. */
        var showPopupUpdate = false

        /**
         * fromOther is passed as the "from_other" extra and defaults to false.
         */
        fun start(context: Context, fromOther: Boolean = false) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("from_other", fromOther)
            context.startActivity(intent)
        }
    }
}
