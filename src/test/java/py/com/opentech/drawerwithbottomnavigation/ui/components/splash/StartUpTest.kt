/*
 * Follows the app's first start. SplashActivity leads to OnBoardActivity, which stores the chosen
 * mode with Hawk under "onBoardMode". TutorialActivity or HomeActivity follows, depending on the
 * remote config value Config_tutorial. settle advances the main looper in small steps with short
 * real sleeps, so delayed posts and background work can finish; each step calls it before reading
 * the next started activity. A second splash at the end of each test shows that onboarding, once
 * finished, is remembered.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.tutorial.TutorialActivity
import java.io.File
import java.time.Duration

@RunWith(AppTestRunner::class)
class StartUpTest {
    private fun settle() {
        // Twenty steps of 100 ms give two seconds of looper time, with real sleeps between them so
        // other threads can post.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun splashNext(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        return shadowOf(splash).nextStartedActivity
    }

    private fun <T : Activity> start(intent: Intent, cls: Class<T>): T {
        // Checks that the intent targets the expected screen before building that screen from it.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    @Test
    fun firstLaunchGoesThroughOnboardingAndTutorial_secondLaunchGoesHome() {
        val onBoard = start(splashNext(), OnBoardActivity::class.java)
        val files = RuntimeEnvironment.getApplication().filesDir
        // Onboarding is expected to have copied both sample files into filesDir.
        assertTrue(File(files, "PDF file sample.pdf").length() > 0)
        assertTrue(File(files, "Doc file sample.docx").length() > 0)

        // Picking the PDF layout before done stores OnBoardMode.Pdf.
        onBoard.findViewById<android.view.View>(R.id.layout_pdf).performClick()
        onBoard.findViewById<android.view.View>(R.id.img_done).performClick()
        settle()
        assertEquals(OnBoardMode.Pdf, Hawk.get<OnBoardMode>("onBoardMode"))

        val tutorial = start(shadowOf(onBoard).nextStartedActivity, TutorialActivity::class.java)
        // Three Next taps walk through the tutorial, after which it starts Home.
        repeat(3) {
            tutorial.findViewById<android.view.View>(R.id.tv_next).performClick()
            settle()
        }
        assertEquals(HomeActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)

        assertEquals(HomeActivity::class.java.name, splashNext().component!!.className)
    }

    @Test
    fun withTutorialOffRemotely_onboardingGoesStraightHome() {
        // The first settle runs app start-up work; the second lets the asynchronous defaults call
        // finish before the splash reads the flag.
        settle()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("Config_tutorial" to false))
        settle()
        val onBoard = start(splashNext(), OnBoardActivity::class.java)
        // Done without a choice stores OnBoardMode.All and, with the tutorial off, starts Home
        // directly.
        onBoard.findViewById<android.view.View>(R.id.img_done).performClick()
        settle()
        assertEquals(OnBoardMode.All, Hawk.get<OnBoardMode>("onBoardMode"))
        assertEquals(HomeActivity::class.java.name, shadowOf(onBoard).nextStartedActivity.component!!.className)
        assertEquals(HomeActivity::class.java.name, splashNext().component!!.className)
    }
}
