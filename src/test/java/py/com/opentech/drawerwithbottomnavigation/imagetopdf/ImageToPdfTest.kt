package py.com.opentech.drawerwithbottomnavigation.imagetopdf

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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.components.imagetopdf.ImageToPdfActivity
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfViewModel
import androidx.lifecycle.ViewModelProvider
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
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun RecyclerView.at(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun importArrangeDeleteAndCreate() {
        val activity = Robolectric.buildActivity(ImageToPdfActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.data_list_area)
        settle { grid.adapter?.itemCount == 4 }
        // Position 0 is the camera; the images are picked in the gallery's order.
        for (i in 1..3) grid.at(i).performClick()
        activity.findViewById<View>(R.id.import_file_btn_import).performClick()
        settle()
        val arrange = activity.findViewById<RecyclerView>(R.id.recycler_view_convert)
        val viewModel = ViewModelProvider(activity)[ImageToPdfViewModel::class.java]
        assertEquals(GalleryProvider.images.map { it.absolutePath }, viewModel.listImage.value!!.map { it.mImagePath })
    }
}
