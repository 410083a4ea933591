/*
 * Opens a PDF from a file path or a content URI and tracks reading progress through the view
 * model. openFile loads the document, adds the file to recents once it has loaded and saves each
 * later page change against that recent entry. A password error goes to askPassword, which calls
 * openFile again with the typed text. The side list shows the app-wide PDF list without the open
 * file; picking one starts a new viewer and ends this one. The toolbar buttons share, bookmark,
 * rotate, take a screenshot and open the editor.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.pdf

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.shockwave.pdfium.PdfPasswordException
import java.io.File
import java.io.FileOutputStream
import py.com.opentech.drawerwithbottomnavigation.ID_Banner_ViewPDF
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.ActivityPdfViewerBinding
import py.com.opentech.drawerwithbottomnavigation.databinding.DialogInputPasswordBinding
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.model.realm.RecentRealmObject
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.pdf.ListFileAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseBindingActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.editpdf.EditPdfActivity
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.RewardsHomeDialog
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.PdfViewerViewModel
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils

/**
 * Shows a PDF: one of the app's lists gives its path as "url"; another app gives the intent's
 * data and type with "from_other". The page reached is kept in the recents table and the reading
 * starts again there.
 */
class PdfViewerActivity : BaseBindingActivity<ActivityPdfViewerBinding, PdfViewerViewModel>(),
    RecycleViewOnClickListener {
    /**
     * Null for a content URI from another app; bookmark is then hidden, and recents, edit and
     * search do nothing.
     */
    private var path: String? = null
    /**
     * Set in both cases, from the intent data or built from path, so openFile can fall back to it.
     */
    private var uri: Uri? = null
    /**
     * Found only after a path-based load; until then page changes are not saved.
     */
    private var recent: RecentRealmObject? = null
    private lateinit var adapter: ListFileAdapter
    /**
     * The rows shown in the side list; the positions given to onItemClick and onBookmarkClick
     * index into it.
     */
    private val listData = ArrayList<PdfModel>()

    override fun getViewDataBinding(): ActivityPdfViewerBinding =
        ActivityPdfViewerBinding.inflate(layoutInflater)

    override fun getViewModels(): PdfViewerViewModel =
        ViewModelProvider(this)[PdfViewerViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadBanner(ID_Banner_ViewPDF, binding.bannerContainer)
        val fromOther = intent.getBooleanExtra("from_other", false)
        if (fromOther) {
            uri = intent.data
            // Only a file URI has a path to keep progress and bookmarks under.
            path = uri?.takeIf { it.scheme == ContentResolver.SCHEME_FILE }?.path
        } else {
            // A missing extra leaves both path and uri null, and openFile then loads nothing.
            path = intent.getStringExtra("url")
            uri = path?.let { Uri.fromFile(File(it)) }
        }
        // The title prefers the file name from path; for a content URI the provider's display name
        // is used, which can be null.
        binding.tvTitle.text = path?.let { File(it).name }
            ?: uri?.let { DocumentFile.fromSingleUri(this, it)?.name }

        setupListFile()
        setupActions()
        openFile()

        // As the office reader does for a file of another app: the reward offer shows once the
        // screen is built.
        if (fromOther) {
            Handler(Looper.getMainLooper()).postDelayed({
                // The activity may have finished within the 500 ms, for instance after a failed
                // open, so nothing is shown on a closing screen.
                if (!isFinishing) {
                    AdsUtils.loadRewardAds(this, "ID_Reward_New_Open")
                    RewardsHomeDialog(this) {}.show()
                }
            }, 500)
        }
    }

    /**
     * password is null on the first open and the typed text on each retry; each call builds a
     * fresh configuration and loads the document again.
     */
    private fun openFile(password: String? = null) {
        // path wins over uri; with neither there is nothing to load and the view stays empty.
        val configurator = path?.let { binding.pdfView.fromFile(File(it)) }
            ?: uri?.let { binding.pdfView.fromUri(it) } ?: return
        // The page last read, or the first page for a file never opened.
        val model = PdfModel(path = path)
        viewModel.setupRecentAndBookmark(model)
        configurator
            .defaultPage(model.currentPage ?: 0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onLoad {
                // Only a path gets a recents row; the row is looked up again after adding so that
                // onPageChange has an entry to update.
                path?.let {
                    viewModel.addToRecent(it)
                    recent = viewModel.getRecentByPath(it)?.firstOrNull()
                }
            }
            .onPageChange { page, pageCount ->
                recent?.let { viewModel.updatePage(it, page, pageCount) }
            }
            .password(password)
            .onError {
                // The same exception comes for a missing and for a wrong password; a non-null
                // password tells them apart, so the toast shows only on a retry.
                if (it is PdfPasswordException) {
                    if (password != null) Toast.makeText(this, "Wrong password", Toast.LENGTH_SHORT).show()
                    askPassword()
                    return@onError
                }
                // Any other failure closes the viewer.
                Toast.makeText(
                    this,
                    "Sorry, something went wrong when open this file. Please try again and make sure this file is available",
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
            .enableAnnotationRendering(true)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(5)
            .load()
    }

    /** A protected document opens with the password given here; cancel closes the viewer. */
    private fun askPassword() {
        val input = DialogInputPasswordBinding.inflate(layoutInflater)
        // Not cancelable, so the viewer never stays open without a document: the only ways out are
        // OK, which retries, and Cancel.
        AlertDialog.Builder(this)
            .setTitle("This file is protected")
            .setMessage("Input password of file")
            .setView(input.root)
            .setCancelable(false)
            .setPositiveButton("OK") { _, _ -> openFile(input.categoryEditText.text.toString()) }
            .setNegativeButton("Cancel") { _, _ -> finish() }
            .show()
    }

    private fun setupActions() {
        binding.imgBackViewPdf.setOnClickListener { onBackPressed() }
        binding.imgShowListFile.setOnClickListener {
            binding.layoutListFile.visibility =
                if (binding.layoutListFile.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Sets a fixed orientation opposite to the current one; after the first press the screen
        // no longer follows the sensor.
        binding.rotate.setOnClickListener {
            requestedOrientation =
                if (resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE)
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding.more.setOnClickListener { showMoreMenu(it) }
        binding.screenShot.setOnClickListener { screenShot() }
        binding.editPdf.setOnClickListener {
            // Editing needs a file path; a document opened only by URI ignores the button.
            val path = path ?: return@setOnClickListener
            // The editor receives what copyFile returns for the PDF Reader folder under external
            // storage, not the open path.
            val copy = viewModel.copyFile(
                path,
                File(path).nameWithoutExtension,
                Environment.getExternalStorageDirectory().toString() + "/PDF Reader/"
            )
            startActivity(Intent(this, EditPdfActivity::class.java).putExtra("url", copy))
        }
        // Search opens the same editor on the open file itself, flagged with isFromSearch.
        binding.imgSearchTextPdf.setOnClickListener {
            val path = path ?: return@setOnClickListener
            startActivity(
                Intent(this, EditPdfActivity::class.java)
                    .putExtra("url", path)
                    .putExtra("isFromSearch", true)
            )
        }
    }

    private fun showMoreMenu(anchor: View) {
        val popup = PopupMenu(this, anchor)
        popup.menuInflater.inflate(R.menu.menu_pdf_viewer, popup.menu)
        // A local copy, so the null checks and the menu callback all see one value.
        val path = path
        // Read once when the menu opens; the click acts on this snapshot, so the item adds or
        // removes as its title says.
        val isBookmark = path != null && !viewModel.getBookmarkByPath(path).isNullOrEmpty()
        popup.menu.findItem(R.id.bookmark).isVisible = path != null
        if (isBookmark) popup.menu.findItem(R.id.bookmark).setTitle(R.string.remove_from_bookmark)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.bookmark -> path?.let { p ->
                    if (isBookmark) viewModel.deleteFromBookmark(p) else viewModel.addToBookmark(p)
                }
                // Share prefers the path and falls back to the content URI.
                R.id.share -> if (path != null) viewModel.shareFile(path, this)
                    else uri?.let { u -> viewModel.shareFileUri(u, this) }
            }
            // Returning true marks every item as handled.
            true
        }
        popup.show()
    }

    /** The page as shown goes to the screenshot editor through a file in the cache. */
    private fun screenShot() {
        val bitmap = viewModel.getBitmapFromView(binding.pdfView)
        // Each screenshot overwrites the same cache file before the crop screen reads it.
        val file = File(cacheDir, "screen_shot.jpg")
        // JPEG at quality 100; use closes the stream before the next activity starts.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val intent = Intent(this, CropScreenShotActivity::class.java)
        intent.putExtra("path_screen_shot", Uri.fromFile(file).toString())
        startActivity(intent)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupListFile() {
        adapter = ListFileAdapter(this, this)
        binding.recyclerViewPdfView.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewPdfView.adapter = adapter
        // Runs on each change of the app-wide list while this activity is at least started.
        application.global.listPdfFile.observe(this) {
            listData.clear()
            for (item in it) {
                // Fills recent and bookmark data on the list's own objects before they are
                // filtered.
                viewModel.setupRecentAndBookmark(item)
            }
            // The open file is left out, compared by path.
            listData.addAll(it.filter { item -> item.path != path })
            adapter.submitList(listData)
        }
    }

    /**
     * The new viewer replaces this one, so Back returns to the screen before it.
     */
    override fun onItemClick(pos: Int) {
        // getOrNull ignores a position that no longer exists.
        val item = listData.getOrNull(pos) ?: return
        startActivity(Intent(this, PdfViewerActivity::class.java).putExtra("url", item.path))
        finish()
    }

    override fun onBookmarkClick(pos: Int) {
        val item = listData.getOrNull(pos) ?: return
        val path = item.path ?: return
        // A null flag counts as not bookmarked.
        if (item.isBookmark == true) {
            viewModel.deleteFromBookmark(path)
        } else {
            viewModel.addToBookmark(path)
        }
        // The flag also flips in memory, so only that row is redrawn and the list is not reloaded.
        item.isBookmark = item.isBookmark != true
        adapter.notifyItemChanged(pos)
    }
}
