/*
 * Intercepts incoming FCM intents and, when they carry a notification title, body or image, posts
 * the app's own notification that opens SplashActivity. handleIntent chooses between this and the
 * default SDK handling. showNotificationMessage then builds one of two notifications. With no
 * image URL it builds a plain notification at once. With an image URL it downloads the image on an
 * IO coroutine and builds a custom-layout notification on the main dispatcher. Both paths register
 * the same channel on Android O and later and post under id 1, so a new message replaces the one
 * already shown.
 */
package py.com.opentech.drawerwithbottomnavigation.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val TAG: String = "MessagingService"
    /**
     * handleIntent passes intents without notification fields, and any that fail, to the default
     * dispatch, which calls this for data messages.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Writes the refreshed registration token to the log at error level, prefixed with the
        // literal FCM.
        Log.e("FCM Token", "FCM" + token)
    }

    // Builds the notification from the raw FCM extras; an intent with no notification field (a
    // data message, a new token) and a failure go to the default handling
    override fun handleIntent(intent: Intent?) {
        try {
            val extras = intent?.extras
            // Any one of the three keys is enough; for example, an intent with only
            // gcm.notification.image set still takes this branch, with an empty title and body.
            if (extras != null && listOf("title", "body", "image").any { extras.containsKey("gcm.notification.$it") }) {
                // Missing values become empty strings, so an absent image key later selects the
                // plain notification path.
                val title: String = extras.getString("gcm.notification.title") ?: ""
                val content: String = extras.getString("gcm.notification.body") ?: ""
                val image: String = extras.getString("gcm.notification.image") ?: ""
                Log.e(
                    TAG,
                    "Data Payload: " + title + " " + content + " " + image + "}"
                )
                showNotificationMessage(title, content, image)

            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            // Only exceptions thrown synchronously land here; work inside the coroutine launched
            // by showNotificationMessage runs after this method has returned.
            super.handleIntent(intent)
        }

    }

    private fun showNotificationMessage(title: String, message: String, imageUrl: String) {
        val notificationIntent = Intent(this, SplashActivity::class.java)
        // Tapping opens the splash screen in a fresh task, clearing any existing one, and marks
        // the launch with from_notification set to true.
        notificationIntent.putExtra("from_notification", true)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_CANCEL_CURRENT discards an earlier PendingIntent with request code 0 before
        // creating this one; recent Android versions require an explicit mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        var notification: Notification? = null

        // An empty image URL is the only case handled synchronously, with no network access.
        if (imageUrl.isEmpty()) {
            val notificationStyle = NotificationCompat.InboxStyle()
            notificationStyle.addLine(title)
            val notificationBuilder = NotificationCompat.Builder(this, "channelId")
            notification = notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
                .setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher))
                .setContentText(message)
                .build()
            notificationBuilder.setChannelId("Notify_channel")
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26; re-creating an existing channel id leaves the
            // user's settings for it unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "channelId", "Notification channel for pdf app",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }
            // The fixed id 1 is shared with the image path, so each post overwrites the previous
            // notification.
            notificationManager.notify(1, notification)
        } else {
            // The download runs on the IO dispatcher because network calls on the main thread are
            // rejected.
            GlobalScope.launch(Dispatchers.IO) {
                // Null when the download or decode fails; the image views then receive a null
                // bitmap.
                val mIcon = getBitmapFromURL(imageUrl)
                withContext(Dispatchers.Main) {
                    // The collapsed view shows the message and image, and the whole root is
                    // clickable; the expanded view adds the title and attaches the click only to
                    // txtCTA.
                    val smallView = RemoteViews(packageName, R.layout.notification_small)
                    smallView.setTextViewText(R.id.txtDescContent, message)
                    smallView.setImageViewBitmap(R.id.ivNotification, mIcon)
                    smallView.setOnClickPendingIntent(R.id.root, pendingIntent)
                    val bigView = RemoteViews(packageName, R.layout.notification_large)
                    bigView.setTextViewText(R.id.tv_title, title)
                    bigView.setTextViewText(R.id.txtDescContent, message)
                    bigView.setImageViewBitmap(R.id.ivNotification, mIcon)
                    bigView.setOnClickPendingIntent(R.id.txtCTA, pendingIntent)
                    val notificationBuilder =
                        NotificationCompat.Builder(
                            this@MyFirebaseMessagingService,
                            "channelId"
                        )
                    // This adds high priority, a full-screen intent and the call category, and
                    // DecoratedCustomViewStyle wraps the custom views in the standard system
                    // header.
                    notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
                        .setCustomContentView(smallView)
                        .setCustomBigContentView(bigView)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setFullScreenIntent(pendingIntent, true)
                        .setCategory(Notification.CATEGORY_CALL)
                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    notification = notificationBuilder.build()

                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                    // Registers the same channel as the plain path before posting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = NotificationChannel(
                            "channelId",
                            "Notification channel for pdf app",
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                        notificationManager.createNotificationChannel(channel)
                    }
                    notificationManager.notify(1, notification)
                }
            }
        }
    }
}
