/*
 * Started service that turns the intent extras title, message and imageUrl into a foreground
 * notification whose tap opens SplashActivity with from_notification set. With no image URL, it
 * builds a standard notification and calls startForeground right away. With a URL, it downloads
 * the bitmap on an IO coroutine, then on the main thread fills small and large custom layouts and
 * calls startForeground. Both paths create the channel "channelId" on Android O and later and use
 * notification id 1, so a later start replaces the shown notification. Exceptions thrown while
 * setting up are printed and not rethrown.
 */
package py.com.opentech.drawerwithbottomnavigation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import java.io.IOException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.SplashActivity

class MyService : Service() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // The intent is null when the system restarts the service after a sticky start; then
            // all three extras are null and the plain branch runs.
            val title = intent?.getStringExtra("title")
            val text = intent?.getStringExtra("message")
            val url = intent?.getStringExtra("imageUrl")
            val notificationIntent = Intent(this, SplashActivity::class.java)
            notificationIntent.putExtra("from_notification", true)
            // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK
            // makes SplashActivity the only activity in the new task.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Request code 0 with FLAG_CANCEL_CURRENT cancels the PendingIntent from the previous
            // start, so only the newest notification's tap target stays valid. Android 12 and
            // later require a mutability flag.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this, 0, notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            // Both null and "" choose the plain notification, so imageUrl "" does not trigger a
            // download.
            if (url.isNullOrEmpty()) {
                val inBoxStyle = NotificationCompat.InboxStyle()
                inBoxStyle.addLine(title)
                val CHANNEL_ID = "channelId"
                val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                builder
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setWhen(0)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(resources,
                            R.drawable.ic_launcher)
                    )
                    .setContentText(text)

                val notification = builder.build()
                // Set after build, so the shown notification keeps the "channelId" channel
                builder.setChannelId("Notify_channel")
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Channels exist only from API 26; creating a channel whose id already exists
                // leaves its importance unchanged, so repeated starts are harmless.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(
                        CHANNEL_ID, "Notification channel for pdf app", NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                // Uses the same id 1 as the image branch, so either notification replaces the
                // other.
                startForeground(1, notification)
            } else {
                val smallView = RemoteViews(packageName, R.layout.notification_small)
                val largeView = RemoteViews(packageName, R.layout.notification_large)
                // The download runs on Dispatchers.IO, because network access on the main thread
                // throws NetworkOnMainThreadException. RemoteViews updates and startForeground
                // then switch back to Main.
                GlobalScope.launch(Dispatchers.IO) {
                    // bm is null when the download or decoding fails.
                    val bm = getBitmapFromURL(url)
                    withContext(Dispatchers.Main) {
                        smallView.setTextViewText(R.id.txtDescContent, text)
                        smallView.setImageViewBitmap(R.id.ivNotification, bm)
                        // The whole small view opens the app, but in the large view only txtCTA
                        // does.
                        smallView.setOnClickPendingIntent(R.id.root, pendingIntent)

                        largeView.setTextViewText(R.id.tv_title, title)
                        largeView.setTextViewText(R.id.txtDescContent, text)
                        largeView.setImageViewBitmap(R.id.ivNotification, bm)
                        largeView.setOnClickPendingIntent(R.id.txtCTA, pendingIntent)

                        val CHANNEL_ID = "channelId"
                        val notificationBuilder = NotificationCompat.Builder(this@MyService, CHANNEL_ID)
                        notificationBuilder
                            .setSmallIcon(R.drawable.ic_launcher)
                            .setCustomContentView(smallView)
                            .setCustomBigContentView(largeView)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setFullScreenIntent(pendingIntent, true)
                            .setCategory(NotificationCompat.CATEGORY_CALL)
                            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

                        val notification = notificationBuilder.build()
                        val notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val notificationChannel = NotificationChannel(
                                CHANNEL_ID,
                                "Notification channel for pdf app",
                                NotificationManager.IMPORTANCE_DEFAULT
                            )
                            notificationManager.createNotificationChannel(notificationChannel)
                        }
                        startForeground(1, notification)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The base Service implementation returns START_STICKY, so after the process is killed the
        // system may restart the service with a null intent.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returns null, so the service cannot be bound and can only be started.
        return null
    }

    /**
     * Returns null on any IOException, including MalformedURLException for a bad URL. decodeStream
     * also returns null for data it cannot decode. `use` closes the stream in every case.
     */
    private fun getBitmapFromURL(strURL: String): Bitmap? {
        try {
            return URL(strURL).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            println(e)
            return null
        }
    }
}
