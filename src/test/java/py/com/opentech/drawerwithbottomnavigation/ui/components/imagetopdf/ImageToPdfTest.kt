package py.com.opentech.drawerwithbottomnavigation.ui.components.imagetopdf

import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.ItemImageViewBinding
import py.com.opentech.drawerwithbottomnavigation.model.ImageToPDFOptions
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.SettingImageToPdfDialog
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfDoneViewModel
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The device gallery: MediaStore's images table, holding the files the test made. */
class GalleryProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection)
        images.forEachIndexed { i, file ->
            cursor.addRow(projection!!.map { column ->
                when (column) {
                    "_id" -> (i + 1).toLong()
                    "_data" -> file.absolutePath
                    "_display_name" -> file.name
                    else -> 1000L - i
                }
            })
        }
        return cursor
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        var images = listOf<File>()
    }
}

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToPdfTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun gallery() {
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
        // Three images told apart by their sizes: 300x200, 200x300, 240x240.
        GalleryProvider.images = listOf(300 to 200, 200 to 300, 240 to 240).mapIndexed { i, (w, h) ->
            File(dir, "img$i.png").also { file ->
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.rgb(40 * i, 100, 200))
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        Robolectric.setupContentProvider(GalleryProvider::class.java, "media")
        // All-files access granted, as in the system settings.
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    private fun settle(until: () -> Boolean = { false }) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!
    }

    private fun arrangeItem(activity: AppCompatActivity, position: Int): ItemImageViewBinding =
        DataBindingUtil.getBinding(activity.findViewById<RecyclerView>(R.id.recycler_view_convert).holder(position).itemView)!!

    /** Opens the screen, picks the gallery images at these grid positions and imports them. */
    private fun importImages(vararg positions: Int): AppCompatActivity {
        val activity = Robolectric.buildActivity(ImageToPdfActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.data_list_area)
        settle { grid.adapter?.itemCount == 4 }
        for (i in positions) grid.holder(i).itemView.performClick()
        activity.findViewById<View>(R.id.import_file_btn_import).performClick()
        settle()
        return activity
    }

    /** Create, then the settings dialog's Convert with this password; returns the written PDF. */
    private fun create(activity: AppCompatActivity, password: String): File {
        activity.findViewById<View>(R.id.layout_create_pdf_file).performClick()
        settle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SettingImageToPdfDialog>().single()
        dialog.requireView().findViewById<EditText>(R.id.import_file_add_watermark).setText(password)
        dialog.requireView().findViewById<View>(R.id.btn_convert).performClick()
        val done = ViewModelProvider(activity)[ImageToPdfDoneViewModel::class.java]
        settle { done.statusCreatePDF.value == 1 }
        return done.outputFile
    }

    private fun pageImageSizes(document: PDDocument) = document.pages.map { page ->
        val image = page.resources.xObjectNames.map { page.resources.getXObject(it) }.filterIsInstance<PDImageXObject>().single()
        image.width to image.height
    }

    @Test
    fun importMoveDeleteAndCreateWithPassword() {
        // Picked in the gallery's order: 300x200, 200x300, 240x240.
        val activity = importImages(1, 2, 3)
        // The third is dragged first, then the second of the new order (300x200) is deleted.
        val arrange = activity.findViewById<RecyclerView>(R.id.recycler_view_convert)
        val touchHelper = (0 until arrange.itemDecorationCount).map { arrange.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(touchHelper) as ItemTouchHelper.Callback
        callback.onMove(arrange, arrange.holder(2), arrange.holder(0))
        settle()
        arrangeItem(activity, 1).itemDeleteView.performClick()
        settle()

        val pdf = create(activity, "s3cret")

        assertTrue(pdf.name.startsWith("Image to pdf_"))
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(pdf).close() }
        PDDocument.load(pdf, "s3cret").use { document ->
            assertEquals(listOf(240 to 240, 200 to 300), pageImageSizes(document))
        }
    }

    @Test
    fun rotatedAndCroppedImageMakesASmallerPage() {
        val activity = importImages(1)
        arrangeItem(activity, 0).itemCropView.performClick()
        settle()
        activity.findViewById<View>(R.id.crop_btn_rotate).performClick()
        activity.findViewById<View>(R.id.crop_btn_crop).performClick()
        settle { activity.findViewById<View>(R.id.layout_create_pdf_file) != null }

        val pdf = create(activity, "")

        // 300x200 turned a quarter is 200x300; the crop window leaves out a tenth on each side.
        PDDocument.load(pdf).use { assertEquals(listOf(160 to 240), pageImageSizes(it)) }
    }

    @Test
    fun emptyFileNameFallsBackToADefaultName() {
        val viewModel = ImageToPdfDoneViewModel(app)
        viewModel.imageToPDFOptions = ImageToPDFOptions(outFileName = "", imagesUri = arrayListOf(GalleryProvider.images[0].absolutePath))
        viewModel.statusCreatePDF.value = 0
        viewModel.createPdf()
        settle { viewModel.statusCreatePDF.value == 1 }

        assertTrue(viewModel.outputFile.name.matches(Regex("pdf_\\d{8}_\\d{6}\\.pdf")))
        PDDocument.load(viewModel.outputFile).use { assertEquals(1, it.numberOfPages) }
    }
}
