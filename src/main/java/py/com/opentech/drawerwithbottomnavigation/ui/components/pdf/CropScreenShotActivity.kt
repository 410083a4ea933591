/*
 * Loads a screenshot from a URI passed in the intent into a crop view where the user can rotate,
 * flip, crop, draw on, reset, share or save it. onCreate must read the "path_screen_shot" extra
 * before wiring the buttons. If the extra is missing or fails to parse, it returns early and no
 * button is wired. Drawing, sharing and saving all take the current cropped bitmap from getBitmap
 * on a background dispatcher, then carry on on the main thread. Saving goes through MediaStore: by
 * file path before Android Q, and by relative path with a pending flag from Q on.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.pdf

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.FragmentCropImageBinding
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseActivity
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.DrawImageDialog
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.DateTimeUtils
import py.com.opentech.drawerwithbottomnavigation.utils.callback.SignatureDialogClickListener

class CropScreenShotActivity : BaseActivity() {
    lateinit var binding: FragmentCropImageBinding
    /**
     * Set only in onCreate; the reset action reloads the image from it, dropping any crop or
     * drawing applied since.
     */
    private lateinit var mUriFile: Uri
    private var mImagePathCrop = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCropImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            intent ?: return
            // The let block yields Unit, which is non-null, so the elvis return runs only when the
            // extra itself is absent.
            intent?.getStringExtra("path_screen_shot")?.let {
                mUriFile = Uri.parse(it)
            } ?: return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        binding.run {
            cropBtnDraw.visibility = View.VISIBLE

            // result.uri is the temp file written by cropImage; loading it makes the cropped image
            // the new base for later edits.
            cropImageView.setOnCropImageCompleteListener { view, result ->
                cropImageView.setImageUriAsync(result.uri)
            }

            cropImageView.setImageUriAsync(mUriFile)

            toolbarBtnBack.setOnClickListener {
                onBackPressed()
            }

            cropBtnDraw.setOnClickListener {
                showDrawScreen()
            }

            cropBtnRotate.setOnClickListener {
                cropImageView.rotateImage(90)
            }

            cropBtnFlip.setOnClickListener {
                cropImageView.flipImageHorizontally()
            }

            cropBtnCrop.setOnClickListener {
                cropImage()
            }

            toolbarActionText.setOnClickListener {
                // Resets the view to the original screenshot.
                cropImageView.setImageUriAsync(mUriFile)
            }

            cropBtnDone.setOnClickListener {
                showBottomSheet()
            }
        }
    }

    private fun showDrawScreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            // croppedImage is computed off the main thread, and await resumes on Main so the
            // dialog is built on the UI thread; a null bitmap means nothing opens.
            val bitmap: Bitmap? = async(Dispatchers.Default) { getBitmap() }.await()
            bitmap?.let {
                val drawImageDialog = DrawImageDialog(this@CropScreenShotActivity, it,
                    object : SignatureDialogClickListener {
                        override fun onDoneClick(bitmap: Bitmap) {
                            binding.cropImageView.setImageBitmap(bitmap)
                            // The drawn bitmap was taken from croppedImage, so flipping again
                            // clears the view's flip flag and the view does not mirror the new
                            // image a second time.
                            if (binding.cropImageView.isFlippedHorizontally) {
                                binding.cropImageView.flipImageHorizontally()
                            }
                        }
                    })

                drawImageDialog.show()
                // The size is set after show() so the dialog fills the whole screen.
                drawImageDialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    private fun showBottomSheet() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.bottom_sheet_screen_shot_layout)

        // findViewById returns null if the layout lacks the id, and the safe calls below then
        // leave that action unwired.
        val viewShareImage = dialog.findViewById<CardView>(R.id.card_view_share_image); //id layout bottom-sheet
        val viewSaveImage = dialog.findViewById<CardView>(R.id.card_view_save_image);//id layout bottom-sheet

        viewShareImage?.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val bitmap: Bitmap? = async(Dispatchers.Default) { getBitmap() }.await()
                bitmap?.let {
                    CommonUtils.onActionShare(this@CropScreenShotActivity, bitmap)
                }
            }
        }

        viewSaveImage?.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val bitmap: Bitmap? = async(Dispatchers.Default) { getBitmap() }.await()
                bitmap?.let {
                    saveScreenshot(it)
                }
            }
        }
        dialog.show()
    }

    /**
     * Any exception, such as no image loaded yet, becomes null, which every caller treats as "do
     * nothing".
     */
    fun getBitmap(): Bitmap? {
        return try {
            binding.cropImageView.croppedImage
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Called on the main thread after the bitmap is awaited, so the file write and MediaStore
     * calls run on the UI thread.
     */
    fun saveScreenshot(bitmap: Bitmap) {
        val nameFile = DateTimeUtils.currentTimeToNaming()
        val contentValue = contentValues()
        var saved = false
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val folder = Environment.getExternalStorageDirectory()
                val path = folder.toString() + "/PDF Reader/"
                val dirFile = File(path)
                if (!dirFile.exists()) {
                    // mkdir creates only the last folder, which is enough because the storage root
                    // already exists.
                    dirFile.mkdir()
                }
                val nameFileWithExt = "$nameFile.jpeg"
                val imageFile = File(path + nameFileWithExt)
                val fileOutputStream = FileOutputStream(imageFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)

                // flush and close the stream
                fileOutputStream.flush()
                fileOutputStream.close()

                // The DATA column tells MediaStore where the already written file lives, so the
                // row points at it.
                contentValue.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)

                // finally inserting it.
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue)

            } else {
                val nameFileWithExt = "$nameFile.jpeg"
                contentValue.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/PDF Reader/")
                // The row is inserted as pending so other apps do not see a half-written image;
                // after the write, IS_PENDING is set to false and update publishes it.
                contentValue.put(MediaStore.Images.Media.IS_PENDING, true)
                contentValue.put(MediaStore.Images.Media.DISPLAY_NAME, nameFileWithExt)
                val uri: Uri? = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue
                )
                // If insert returns null, uri!! throws, and the catch reports "Save failed" while
                // the screen stays open.
                val outputStream: OutputStream? = contentResolver.openOutputStream(uri!!)

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream?.flush()
                outputStream?.close()
                contentValue.put(MediaStore.Images.Media.IS_PENDING, false)
                contentResolver.update(uri, contentValue, null, null)
            }
            saved = true

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs whether or not saving threw; the screen closes only after a save that worked,
            // so the image is kept for another try after a failure.
            Toast.makeText(this, if (saved) "Saved success" else "Save failed", Toast.LENGTH_SHORT).show()
            if (saved) this.onBackPressed()
        }

    }

    /**
     * DATE_ADDED is in seconds and DATE_TAKEN in milliseconds; for example, 5,250 ms gives 5
     * seconds after the integer division.
     */
    private fun contentValues(): ContentValues {
        val currentSeconds = System.currentTimeMillis() / 1000
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, currentSeconds)
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return contentValues
    }

    /**
     * Writes the crop to a temp file, named by nanoTime, in the app's own pictures folder. The
     * save is asynchronous and ends in the completion listener set in onCreate. If the file cannot
     * be created, the IOException is printed and nothing is cropped.
     */
    private fun cropImage() {
        try {
            val dir = baseContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val image = File.createTempFile(System.nanoTime().toString(), ".jpg", dir)
            mImagePathCrop = image.path
            binding.cropImageView.saveCroppedImageAsync(Uri.fromFile(image))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
