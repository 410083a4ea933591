/*
 * Saves an edited screenshot through CropScreenShotActivity against a fake MediaStore. Media
 * records each inserted row in a companion list. The shadow content resolver gives the activity an
 * in-memory stream for the URI of the first insert. The test writes a landscape JPEG, rotates it
 * once, saves it, then checks both the row the activity inserted and the bytes it wrote.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.pdf

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropScreenShotActivityTest {
    /** The part of MediaStore the screen uses: image rows. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Copies the values so that later changes by the caller cannot alter the recorded row.
            rows.add(ContentValues(values))
            // The id is the row count, so the first insert returns the images URI with id 1, the
            // one the output stream is registered for in the test.
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }

        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, where: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null

        companion object {
            /**
             * Kept in the companion so the test can read the rows without holding the provider
             * instance.
             */
            val rows = mutableListOf<ContentValues>()
        }
    }

    @Test
    fun rotatedScreenshotIsSavedAsOneJpeg() {
        val app = RuntimeEnvironment.getApplication()
        // Registered under MediaStore.AUTHORITY so that the activity's media inserts reach Media.
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val written = ByteArrayOutputStream()
        // Whatever the activity writes to image 1 lands in this buffer.
        shadowOf(app.contentResolver).registerOutputStreamSupplier(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        ) { written }
        val shot = File(app.cacheDir, "shot.jpg")
        // Width 200 and height 100 make the source landscape; after one rotation the saved image
        // must be taller than wide.
        shot.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val activity = Robolectric.buildActivity(
            CropScreenShotActivity::class.java,
            Intent().putExtra("path_screen_shot", Uri.fromFile(shot).toString())
        ).setup().get()
        // The bitmap is decoded asynchronously; rotating before it exists would do nothing.
        ViewerPdfs.waitFor { activity.getBitmap() != null }

        activity.findViewById<View>(R.id.crop_btn_rotate).performClick()
        activity.findViewById<View>(R.id.crop_btn_done).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.card_view_save_image).performClick()
        // Saving ends by finishing the activity, which is the signal that the insert and the write
        // are done.
        ViewerPdfs.waitFor { activity.isFinishing }

        val row = Media.rows.single()
        assertEquals("DCIM/PDF Reader/", row.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertTrue(row.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpeg"))
        val image = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size())
        assertTrue(image.height > image.width)
    }
}
