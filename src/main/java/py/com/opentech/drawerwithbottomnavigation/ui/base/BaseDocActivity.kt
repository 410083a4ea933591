/*
 * Opens an office document from the launching intent: onCreate inflates the subclass's binding,
 * applies its theme, resolves the intent's URI to a file path, calls initView with it and then
 * adds the view returned by DocumentControl.openFile to the subclass's frame layout. When no path
 * can be had, loadDocError is called instead.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.base

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evtavo.office.fc.util.IOUtils
import com.evtavo.office.system.DocumentControl
import com.evtavo.office.system.IDocument
import com.evtavo.office.wp.scroll.ScrollBarView
import java.io.File
import java.io.FileOutputStream

/**
 * A screen that shows a Word, Excel or PowerPoint file through the office engine. The file is
 * named by the intent's data; a content URI from another app is first copied into the cache.
 */
abstract class BaseDocActivity<T : ViewBinding> : BaseActivity(), IDocument {
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        loadTheme()
        val path = intent.data?.let { pathOf(it) }
        if (path != null) {
            initView(path)
            getFrameLayoutDoc().addView(DocumentControl(this, this).openFile(path, getScrollBarView()))
        } else {
            loadDocError()
        }
    }

    private fun pathOf(uri: Uri): String? {
        // A file URI or one without a scheme already names a path.
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        return try {
            var name = uri.lastPathSegment ?: "document"
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
            }
            // File(name).name keeps only the last segment, so "a/b.docx" is written as
            // cacheDir/b.docx; an existing file of that name is overwritten.
            val file = File(cacheDir, File(name).name)
            contentResolver.openInputStream(uri)!!.use { input ->
                FileOutputStream(file).use { IOUtils.copy(input, it) }
            }
            file.path
        } catch (e: Exception) {
            null
        }
    }

    abstract fun getViewBinding(): T
    abstract fun getFrameLayoutDoc(): FrameLayout
    abstract fun getScrollBarView(): ScrollBarView
    abstract fun initView(path: String?)
    abstract fun loadTheme()
}
