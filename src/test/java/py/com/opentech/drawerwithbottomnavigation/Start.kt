package py.com.opentech.drawerwithbottomnavigation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/**
 * The start command (README): plays the host's part for the app under Robolectric. Not a test.
 * It starts the manifest's launcher activity, or, given -Dfile=PATH, sends the VIEW intent that
 * another app would send for that file; runs the main looper until the app settles, follows each
 * activity the app starts and prints each screen's activity with its visible texts. -Dtap=a,b,...
 * taps views in order, each by id name or by text; -Dlaunches=N launches the app N times;
 * -Ddocs=DIR puts the folder DIR in external storage first.
 */
@RunWith(AppTestRunner::class)
class Start {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val taps = System.getProperty("tap").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val launches = System.getProperty("launches")?.toIntOrNull() ?: 1
        val file = System.getProperty("file")?.takeIf { it.isNotBlank() }
        // -Ddocs=DIR: the folder DIR is put in the device's external storage first, which is then
        // a storage volume of its own as on a device.
        System.getProperty("docs")?.takeIf { it.isNotBlank() }?.let { dir ->
            File(dir).copyRecursively(File(Environment.getExternalStorageDirectory(), File(dir).name), true)
            ShadowEnvironment.addExternalDir("storage")
        }
        repeat(launches) { n ->
            println("=== launch ${n + 1}")
            var current = launch(firstIntent(file))
            current = follow(current)
            if (n == 0) for (tap in taps) {
                println(">>> tap \"$tap\"")
                if (!tap(current, tap)) println("!!! nothing to tap for \"$tap\"")
                current = follow(current)
            }
        }
    }

    private fun firstIntent(path: String?): Intent {
        if (path == null) {
            return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        }
        val f = File(path).absoluteFile
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(f.extension.lowercase())
            ?: mimeOf(f.extension.lowercase())
        return Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(f), type)
            .addCategory(Intent.CATEGORY_DEFAULT)
    }

    private fun mimeOf(ext: String) = when (ext) {
        "pdf" -> "application/pdf"
        "doc" -> "application/msword"
        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        "xls" -> "application/vnd.ms-excel"
        "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        "ppt" -> "application/vnd.ms-powerpoint"
        "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        else -> "*/*"
    }

    private fun launch(intent: Intent): Activity? {
        val resolved = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()
            ?: run { println("!!! no activity of the app takes $intent"); return null }
        intent.setClassName(app.packageName, resolved.activityInfo.name)
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return activity
    }

    /** Follows the activities the app starts until none is started, printing each screen. */
    private fun follow(from: Activity?): Activity? {
        var current = from ?: return null
        show(current)
        var guard = 0
        while (guard++ < 20) {
            val next = shadowOf(current).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: break
            if (next.component == null || next.component!!.packageName != app.packageName) {
                println("--- the app starts an outside activity: $next")
                continue
            }
            current = start(next)
            show(current)
        }
        return current
    }

    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(30) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(15)
        }
    }

    private fun show(activity: Activity) {
        println("--- screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        println("    texts: " + texts.joinToString(" | "))
        openDialog()?.let { dialog ->
            val dialogTexts = mutableListOf<String>()
            dialog.window?.decorView?.let { collect(it, dialogTexts) }
            println("    dialog: " + dialogTexts.joinToString(" | "))
        }
    }

    private fun openDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun tap(activity: Activity?, target: String): Boolean {
        val roots = listOfNotNull(openDialog()?.window?.decorView, activity?.window?.decorView)
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        for (root in roots) {
            val view = (if (id != 0) root.findViewById<View>(id) else null) ?: byText(root, target)
            if (view != null) {
                view.performClick()
                settle()
                return true
            }
        }
        return false
    }

    private fun byText(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text?.toString() == text) return clickable(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) byText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v ?: view
    }
}
