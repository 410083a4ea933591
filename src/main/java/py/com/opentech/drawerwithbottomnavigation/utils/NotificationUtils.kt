/*
 * Builds one notification from two RemoteViews layouts, a collapsed one and an expanded one, that
 * share a single PendingIntent to SplashActivity, and then posts it. Both layouts show the test
 * message and the launcher bitmap; only the expanded one also shows the title. On Android O and
 * later the channel is created just before the notification is posted, so nothing has to be set up
 * first. Creating a channel whose id already exists leaves that channel in place.
 */
package py.com.opentech.drawerwithbottomnavigation.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.SplashActivity

/**
 * Posts the same custom notification (notification_small / notification_large) as a pushed
 * message with an image, with the app's own icon as the image; TestActivity uses it to try the
 * layouts without a push.
 */
class NotificationUtils(private val context: Context) {
    fun createCustomNotification() {
        val title = context.getString(R.string.app_name)
        val message = context.getString(R.string.notification_test_message)
        val icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)
        val notificationIntent = Intent(context, SplashActivity::class.java)
        // The extra marks this launch as coming from the notification rather than from the
        // launcher.
        notificationIntent.putExtra("from_notification", true)
        // NEW_TASK is needed because the context may not be an Activity. CLEAR_TASK drops any
        // existing task, so SplashActivity starts a fresh one.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // With request code 0 and FLAG_CANCEL_CURRENT, each call cancels the previous matching
        // PendingIntent and replaces it. Android 12 and later require an explicit mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, notificationIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val smallView = RemoteViews(context.packageName, R.layout.notification_small)
        smallView.setTextViewText(R.id.txtDescContent, message)
        smallView.setImageViewBitmap(R.id.ivNotification, icon)
        // In the collapsed view the whole root is clickable.
        smallView.setOnClickPendingIntent(R.id.root, pendingIntent)
        val bigView = RemoteViews(context.packageName, R.layout.notification_large)
        bigView.setTextViewText(R.id.tv_title, title)
        bigView.setTextViewText(R.id.txtDescContent, message)
        bigView.setImageViewBitmap(R.id.ivNotification, icon)
        // In the expanded view only the call-to-action text opens the app.
        bigView.setOnClickPendingIntent(R.id.txtCTA, pendingIntent)
        // DecoratedCustomViewStyle wraps both custom views in the system header. The full-screen
        // intent together with CATEGORY_CALL lets the system show it as an urgent alert.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setCustomContentView(smallView)
            .setCustomBigContentView(bigView)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setFullScreenIntent(pendingIntent, true)
            .setCategory(Notification.CATEGORY_CALL)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .build()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only on O and later. There the DEFAULT importance governs, not the
        // builder's PRIORITY_HIGH, which applies only below O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID, "Notification channel for pdf app",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // The fixed id 1 replaces this app's earlier notification with that id instead of stacking
        // a second one.
        notificationManager.notify(1, notification)
    }

    companion object {
        /** The channel MyFirebaseMessagingService posts to. */
        const val CHANNEL_ID = "channelId"
    }
}
