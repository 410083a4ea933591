/*
 * Holds two image lists for the image-to-PDF screens. The first is the device gallery, loaded from
 * MediaStore on a worker thread each time startGetLocalImage is called. The second is the user's
 * selection, changed on the main thread by add, remove and clear. scanFolder hands a folder's
 * files to the media scanner so that MediaStore can index them.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.viewmodels

import android.app.Application
import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import py.com.opentech.drawerwithbottomnavigation.model.ImageData
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseViewModel
import java.io.File

/**
 * The gallery images (listLocalImage) and the images chosen for the PDF, in page order
 * (listImage).
 */
class ImageToPdfViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts as an empty list, so observers get an empty selection first; edits change this list
     * in place and then set it again to notify observers.
     */
    val listImage = MutableLiveData<ArrayList<ImageData>>(ArrayList())
    private val listLocalImage = MutableLiveData<ArrayList<ImageData>>()

    fun getListLocalImage(): LiveData<ArrayList<ImageData>> {
        return listLocalImage
    }

    /**
     * Reads the device's images from MediaStore, newest first, off the main thread; the result
     * is posted to listLocalImage.
     */
    fun startGetLocalImage() {
        Thread {
            val list = ArrayList<ImageData>()
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED
            )
            try {
                getApplication<Application>().contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        // Columns are read by index in projection order (0 _ID, 1 DATA, 2
                        // DISPLAY_NAME, 3 DATE_ADDED), so reordering the projection means changing
                        // these indices.
                        list.add(ImageData(cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getLong(0)))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Posted even after a failed query, so observers get an empty or partial list rather
            // than nothing.
            listLocalImage.postValue(list)
        }.start()
    }

    fun addNewListImage(context: Context, list: ArrayList<ImageData>) {
        // Appends in the given order with duplicates kept; setting value requires the main thread.
        val current = listImage.value ?: ArrayList()
        current.addAll(list)
        listImage.value = current
    }

    fun removeImage(position: Int) {
        val current = listImage.value ?: return
        // An out-of-range position is ignored without notifying observers.
        if (position in current.indices) {
            current.removeAt(position)
            listImage.value = current
        }
    }

    fun removeAllImage() {
        listImage.value = ArrayList()
    }

    /** Tells the media scanner about the files in dir (the older screen's camera photos). */
    fun scanFolder(dir: File?) {
        // A null dir, or a path that listFiles cannot read as a folder, returns without scanning;
        // subfolders are passed as paths and are not descended into.
        val paths = dir?.listFiles()?.map { it.path } ?: return
        MediaScannerConnection.scanFile(getApplication(), paths.toTypedArray(), null, null)
    }
}
