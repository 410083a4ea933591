package py.com.opentech.drawerwithbottomnavigation.ui.components

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import py.com.opentech.drawerwithbottomnavigation.R
import java.io.File

/** What the home-screen tests share: documents on the device, waiting for the app, its rows. */
object HomeScreen {
    val root: File get() = Environment.getExternalStorageDirectory()

    /**
     * Each test has its own external storage, while the file provider keeps the roots it first
     * read in a static cache for the whole run: forget them, as a new process would.
     */
    fun forgetProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun doc(path: String, bytes: Int = 10, modified: Long = 1_000_000): File =
        File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)); setLastModified(modified) }

    /** Runs the main looper (and lets background work finish) until [condition] holds. */
    fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /** HomeActivity after its scan of the device. */
    fun start(): ActivityController<HomeActivity> {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val loading = controller.get().findViewById<View>(R.id.layout_loading_file)
        idleUntil { loading.visibility == View.GONE }
        return controller
    }

    /** The rows of a list, each with its name. */
    fun rows(list: RecyclerView): Map<String, View> =
        (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.visibility == View.VISIBLE }
            .associateBy { it.findViewById<TextView>(R.id.name).text.toString() }

    /** Taps the item titled [title] of the popup menu that is showing. */
    fun tapPopupItem(title: String) {
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let {
            it as? ListView ?: it.findViewById(android.R.id.list)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
