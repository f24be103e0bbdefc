/*
 * Shows incoming push messages as notifications. handleIntent copies the deep link into the
 * notification link extra before the base class handles the message; onMessageReceived then builds
 * a high-importance notification with an optional downloaded image and a tap intent that opens
 * Mobile1001Activity with the deep link as its data. Messages without a notification payload post
 * nothing.
 */
package mobile.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.net.URL
import java.util.Calendar
import mobile.app.Mobile1001Activity
import timber.log.Timber
import tv.app1001.android.R

class AlSharFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Copies the `tv_1001_deep_link` data value into the notification link extra
     * before the message is handled.
     */
    override fun handleIntent(intent: Intent?) {
        intent?.getStringExtra("tv_1001_deep_link")?.let { intent.putExtra("gcm.n.link_android", it) }
        super.handleIntent(intent)
    }

    // region Callbacks
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val helper = NotificationManagerCompat.from(this.applicationContext)
        val deepLink = remoteMessage.data["tv_1001_deep_link"]
        // Data-only messages stop here, so they show no notification.
        val notification = remoteMessage.notification ?: return
        // A channel id sent with the message wins over the app's default.
        var channelId = notification.channelId ?: getString(R.string.alshar_notification_channel_id)

        // Removes the old channel; any failure there is swallowed.
        runCatching {
            helper.deleteNotificationChannel(getString(R.string.alshar_notification_channel_id_old))
        }
        val channel = NotificationChannel(
            channelId,
            getString(R.string.alshar_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).also { channel -> channel.vibrationPattern = longArrayOf(100L, 600L, 100L, 200L, 100L) }

        helper.createNotificationChannel(channel)
        val builder = NotificationCompat.Builder(this, channelId)

        builder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(notification.body)
                .setBigContentTitle(notification.title)
        )
        builder.setContentTitle(notification.title)
        builder.setContentText(notification.body)
        builder.setAutoCancel(true)
        // Set icon
        builder.setSmallIcon(R.drawable.logo_1001)
        // Set large icon and big picture if an image is available
        if (notification.imageUrl != null) {
            // Download and decode run on the thread handling this callback; any failure keeps the
            // big-text style set above.
            runCatching {
                val bitmap = URL(notification.imageUrl.toString())
                    .openConnection()
                    .inputStream
                    .use(BitmapFactory::decodeStream)

                builder.setLargeIcon(bitmap)
                // Passing null hides the large icon while the big picture is expanded.
                builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?))
            }
        }
        // ------------------------
        // Create Intent
        // ------------------------
        val editorIntent = Intent(applicationContext, Mobile1001Activity::class.java)
        editorIntent.action = Intent.ACTION_VIEW
        editorIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // A missing link gives an intent with no data; a parse failure is logged and treated the
        // same way.
        val data: Uri? = try {
            if (deepLink != null) Uri.parse(deepLink) else null
        } catch (e: Exception) {
            Timber.e(e, "No or invalid deeplink: $deepLink")
            null
        }

        editorIntent.data = data

        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, editorIntent, PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)

        // ------------------------
        // Send notification
        // ------------------------
        val noti = builder.build().takeIf { ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED }
        // The id is the current time truncated to Int, so each message normally gets its own
        // notification rather than replacing the last one.
        if (noti != null) helper.notify(Calendar.getInstance().timeInMillis.toInt(), noti)
    }

    override fun onNewToken(token: String) {
        // The new token is only logged here, not sent anywhere.
        Timber.d("FCMService Refreshed token")
    }
}
