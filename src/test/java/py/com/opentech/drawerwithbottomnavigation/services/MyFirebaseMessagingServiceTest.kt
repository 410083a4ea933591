/*
 * Feeds MyFirebaseMessagingService raw messaging intents and checks what reaches the notification
 * manager. message builds a RECEIVE intent from key-value extras, and handleIntent parses it the
 * way the Firebase Messaging library does: keys with the gcm.notification prefix make a
 * notification message, other keys a data message. posted polls the shadow notification manager
 * while advancing the main looper and fails if nothing appears. The last test reaches the same
 * custom notification through TestActivity's button instead of the service.
 */
package py.com.opentech.drawerwithbottomnavigation.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.TestActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.SplashActivity
import java.time.Duration

@RunWith(AppTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val manager get() = RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun message(vararg extras: Pair<String, String>) = Intent("com.google.android.c2dm.intent.RECEIVE")
        .apply { extras.forEach { putExtra(it.first, it.second) } }

    /**
     * The shadow keeps the intent the pending intent was built from; its component names the
     * activity a tap on the notification would open.
     */
    private fun opens(intent: PendingIntent?) = shadowOf(intent).savedIntent.component!!.className

    /** Runs the main looper until a notification is posted (the image branch downloads on IO first). */
    private fun posted(): Notification {
        // 100 rounds of 50 ms of looper time plus 20 ms of real sleep allow about seven seconds
        // before failing.
        repeat(100) {
            shadowOf(manager).allNotifications.firstOrNull()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        throw AssertionError("no notification posted")
    }

    @Test
    fun messageWithTitleAndBodyShowsThemAndOpensSplash() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.handleIntent(message("gcm.notification.title" to "New tools", "gcm.notification.body" to "Try merge"))

        val notification = posted()
        assertEquals("New tools", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Try merge", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(SplashActivity::class.java.name, opens(notification.contentIntent))
        // Exactly one channel exists, with the id channelId, once the notification is posted.
        assertEquals("channelId", manager.notificationChannels.single().id)
    }

    @Test
    fun aDataMessageGoesToTheDefaultDispatchAndPostsNothing() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.handleIntent(message("from" to "123", "offer" to "merge"))
        // A full second of looper time lets any queued work run, so zero notifications means the
        // data message posted nothing rather than that it was still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun unreachableImageStillShowsTheCustomNotification() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.handleIntent(message("gcm.notification.title" to "New tools", "gcm.notification.body" to "Try merge",
            "gcm.notification.image" to "file:///no/such/picture.png"))

        val notification = posted()
        // Even with the image unreachable, the notification keeps the custom small and large
        // layouts.
        assertEquals(R.layout.notification_small, notification.contentView.layoutId)
        assertEquals(R.layout.notification_large, notification.bigContentView.layoutId)
        assertEquals(SplashActivity::class.java.name, opens(notification.fullScreenIntent))
    }

    @Test
    fun testScreenPostsTheCustomNotificationAfterFourSeconds() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.showNoti).performClick()
        // At three seconds nothing is posted yet; one more second reaches the four-second mark,
        // and only then does the notification appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(manager).allNotifications.firstOrNull())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.layout.notification_large, posted().bigContentView.layoutId)
    }
}
