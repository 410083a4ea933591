/*
 * Callback delivering the whole FileData result list once loading is done.
 */
package py.com.opentech.drawerwithbottomnavigation.utils.document

import py.com.opentech.drawerwithbottomnavigation.model.FileData

interface SearchFileListener {
    fun loadDone(fileResult: List<FileData>)
}
