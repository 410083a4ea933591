/*
 * Calls ProxUpdates' private setupPushUpdate through reflection with version 3008 and a PushUpdate
 * that Gson parses from a JSON string built for each case. It then drains the main looper so that
 * dialogs settle before any assertion. A required list containing 3008 shows a dialog that cannot
 * be cancelled and whose background opens the store page for newPackage. A disabled campaign, an
 * unlisted version or forceShowInApp=true shows no dialog. An optional list containing 3008,
 * backed by the shadowed fake Play manager, runs the flexible flow through download to the restart
 * sheet and then the install.
 */
package py.com.brinedor.inappupdate

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import py.com.brinedor.inappupdate.data.PushUpdate
import py.com.brinedor.inappupdate.dialog.RequiredPushUpdateDialog
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R

/**
 * The update check past the remote-config fetch (which cannot succeed offline): the value of
 * "config_update_v2", parsed as pushUpdate parses it, goes through ProxUpdates' own rules.
 */
@RunWith(AppTestRunner::class)
class ProxUpdatesTest {
    /**
     * The top-level status switches the whole campaign on or off. The required block is always
     * enabled, and the optional block's status follows whether optional has entries. For example,
     * config(true, listOf(), optional = listOf(3008)) gives requiredPushUpdate.versionCode [] and
     * an enabled optionalPushUpdate.versionCode [3008]. Kotlin's List toString already prints a
     * JSON array such as [3007, 3008].
     */
    private fun config(status: Boolean, required: List<Int>, optional: List<Int> = listOf()) = """{"status":$status,
        "title":"New version","message":"Please update","newPackage":"org.example.reader","requiredPushUpdate":
        {"status":true,"versionCode":$required},"optionalPushUpdate":{"status":${optional.isNotEmpty()},
        "statusImmediate":false,"versionCode":$optional}}"""

    private fun check(json: String, forceShowInApp: Boolean = false): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The method is private, so it is looked up by its exact parameter types. Int::class.java
        // and Boolean::class.java are the primitive int and boolean classes; if they did not match
        // the declared signature, getDeclaredMethod would throw NoSuchMethodException.
        val setup = ProxUpdates::class.java.getDeclaredMethod(
            "setupPushUpdate", AppCompatActivity::class.java, Int::class.java, Int::class.java,
            String::class.java, PushUpdate::class.java, Boolean::class.java
        ).apply { isAccessible = true }
        // 3008 acts as this app's version, the value the config's versionCode lists are matched
        // against.
        setup.invoke(ProxUpdates.instance, activity, 3008, R.mipmap.ic_launcher_round, "Reader",
            Gson().fromJson(json, PushUpdate::class.java), forceShowInApp)
        // Idling runs the work posted to the main looper, such as the DialogFragment commit.
        // Without it, findFragmentByTag would still find nothing.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aRequiredUpdateForThisVersionShowsTheDialogThatOpensTheStorePage() {
        // 3008 appears in [3007, 3008], so the required rule fires.
        val activity = check(config(true, listOf(3007, 3008)))
        val dialog = activity.supportFragmentManager.findFragmentByTag("RequiredPushUpdateDialog") as RequiredPushUpdateDialog
        assertFalse(dialog.isCancelable)
        val root = dialog.requireView()
        assertEquals("New version", root.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Please update", root.findViewById<TextView>(R.id.message).text.toString())
        root.findViewById<android.view.View>(R.id.bg).performClick()
        // Robolectric records the intent started by the background click instead of launching it.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=org.example.reader", store.dataString)
    }

    @Test
    fun noDialogWhenTheCampaignIsOffTheVersionIsNotListedOrTheStoreFlowIsForced() {
        // The three cases are: the campaign off with 3008 listed; the campaign on with only 3007
        // listed; and 3008 listed with the flag forced. Each case builds a fresh activity, so a
        // dialog from an earlier case cannot be found in a later one.
        for ((json, force) in listOf(config(false, listOf(3008)) to false, config(true, listOf(3007)) to false,
            config(true, listOf(3008)) to true)) {
            val activity = check(json, force)
            assertNull(activity.supportFragmentManager.findFragmentByTag("RequiredPushUpdateDialog"))
        }
    }

    @Test
    @Config(shadows = [AppUpdateManagerFactoryShadow::class])
    fun aFlexibleUpdateAsksToRestartOnceDownloadedAndTheRestartInstallsIt() {
        // The fake offers 3009 as a FLEXIBLE update. The manager has to be stored before check
        // runs, because the shadowed factory hands it out then.
        val fake = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        fake.setUpdateAvailable(3009, AppUpdateType.FLEXIBLE)
        AppUpdateManagerFactoryShadow.manager = fake
        check(config(true, listOf(), optional = listOf(3008)))
        // A visible confirmation dialog on the fake shows that the app started the update flow.
        assertTrue(fake.isConfirmationDialogVisible)

        // These calls step the fake through acceptance, download start and download completion.
        // Idling afterwards lets the app react on the main looper and show the restart sheet.
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("New version", sheet.findViewById<TextView>(R.id.tittle).text.toString())
        assertEquals("Please update", sheet.findViewById<TextView>(R.id.version).text.toString())
        // On the fake, completeUpdate shows up as a visible install splash screen.
        sheet.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(fake.isInstallSplashScreenVisible)
    }
}

/** The app's own factory call hands out app-update's FakeAppUpdateManager. */
@Implements(AppUpdateManagerFactory::class)
class AppUpdateManagerFactoryShadow {
    companion object {
        lateinit var manager: AppUpdateManager

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = manager
    }
}
