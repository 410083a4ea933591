/*
 * Exposes one LiveData list and refills it from a BrowserFileAsyncTask that is built with whatever
 * currentPath holds at that moment. Call setCurrentPath before getFileList, because setting the
 * path alone loads nothing.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.viewmodels

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import py.com.opentech.drawerwithbottomnavigation.model.FileData
import py.com.opentech.drawerwithbottomnavigation.utils.document.BrowserFileAsyncTask
import py.com.opentech.drawerwithbottomnavigation.utils.document.SearchFileListener

/** The Browse tab's list: the folders holding documents (current path null) or one folder's files. */
class BrowserViewModel(application: Application) : AndroidViewModel(application) {
    private val listFile = MutableLiveData<List<FileData>>()
    /**
     * Read only when getFileList builds a task, so a change applies to the next load.
     */
    private var currentPath: FileData? = null

    fun getListFileLiveData(): LiveData<List<FileData>> = listFile

    fun setCurrentPath(path: FileData?) {
        currentPath = path
    }

    /** Loads in the background while loadingView shows. */
    fun getFileList(loadingView: View) {
        val task = BrowserFileAsyncTask(getApplication(), currentPath, loadingView)
        task.setmListener(object : SearchFileListener {
            override fun loadDone(fileResult: List<FileData>) {
                // postValue lets the listener run on any thread; observers receive the list on the
                // main thread.
                listFile.postValue(fileResult)
            }
        })
        // Each call builds and starts a new task; nothing here stops one that is already running.
        task.execute()
    }
}
