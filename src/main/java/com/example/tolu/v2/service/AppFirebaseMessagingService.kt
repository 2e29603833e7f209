/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and saves refreshed
 * registration tokens. For each message, the notification's click action picks a target activity,
 * and matching keys from the message's data map are copied into that activity's Intent as extras.
 * The Intent is wrapped in a PendingIntent that becomes the notification's tap action; an unknown
 * or missing click action yields a notification with no tap action. On Android O and later, the
 * notification channel is created again before every post.
 */
package com.example.tolu.v2.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.example.tolu.R
import app.common.UserPreferences
import com.example.tolu.v2.ui.book.AboutBookBuyActivity
import com.example.tolu.v2.ui.book.AboutBookPreviewActivity
import com.example.tolu.v2.ui.book.PaymentNoticeActivity
import com.example.tolu.v2.ui.book.TransferDownloadActivity
import com.example.tolu.v2.ui.forum.ForumCommentActivity
import com.example.tolu.v2.ui.nav.AnnouncementActivity
import com.example.tolu.v2.ui.nav.AnnouncementCommentActivity
import com.example.tolu.v2.ui.nav.CbtIncomeActivity
import com.example.tolu.v2.ui.video.NotificationActivity
import com.example.tolu.v2.ui.video.VideoPaymentNoticeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class AppFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * FCM calls this on a background thread; for messages carrying a notification payload it does
     * so only while the app is in the foreground, since the system tray shows them otherwise.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val title = remoteMessage.notification?.title
        val body = remoteMessage.notification?.body
        // The click action serves as a routing key for the when below, not as an Intent action; a
        // null value falls to the else branch.
        val type = remoteMessage.notification?.clickAction
        val intent = when (type) {
            "announce" -> Intent(
                applicationContext,
                AnnouncementActivity::class.java
            ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }

            "info_c" -> Intent(
                applicationContext,
                AnnouncementCommentActivity::class.java
            ).apply {
                // A key absent from the data map gives a null extra, which the receiving activity
                // sees as a missing string.
                putExtra("postId", remoteMessage.data["postId"] as String?)
                putExtra("infoId", remoteMessage.data["infoId"] as String?)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            "payment" -> Intent(
                applicationContext,
                PaymentNoticeActivity::class.java
            ).apply {
                // This branch and the cbt branch set no FLAG_ACTIVITY_CLEAR_TOP, so activities
                // above an existing instance of the target are not cleared on launch.
                putExtra("title", remoteMessage.data["title"] as String?)
                putExtra("price", remoteMessage.data["price"] as String?)
                putExtra("location", remoteMessage.data["location"] as String?)
                putExtra("priceCustomer", remoteMessage.data["priceCustomer"] as String?)
            }

            "cbt" -> Intent(applicationContext, ForumCommentActivity::class.java).apply {
                putExtra("type", remoteMessage.data["type"] as String?)
                putExtra("post_id", remoteMessage.data["post_id"] as String?)
                putExtra("comment_id", remoteMessage.data["comment_id"] as String?)
            }

            "cbt_pay" -> Intent(
                applicationContext,
                CbtIncomeActivity::class.java
            ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }

            "desc" -> Intent(
                applicationContext,
                AboutBookPreviewActivity::class.java
            ).apply {
                putExtra("id1", remoteMessage.data["id1"] as String?)
                putExtra("cat", remoteMessage.data["cat"] as String?)
                putExtra("location", remoteMessage.data["location"] as String?)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            "prof" -> Intent(applicationContext, AboutBookBuyActivity::class.java).apply {
                putExtra("id1", remoteMessage.data["id1"] as String?)
                putExtra("cat", remoteMessage.data["cat"] as String?)
                putExtra("location", remoteMessage.data["location"] as String?)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            "vids" -> Intent(applicationContext, NotificationActivity::class.java).apply {
                putExtra("id", remoteMessage.data["id"] as String?)
                putExtra("cat", remoteMessage.data["cat"] as String?)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            "pndl" -> Intent(
                applicationContext,
                TransferDownloadActivity::class.java
            ).apply {
                putExtra("url", remoteMessage.data["url"] as String?)
                putExtra("title", remoteMessage.data["title"] as String?)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            "pv" -> Intent(
                applicationContext,
                VideoPaymentNoticeActivity::class.java
            ).apply {
                putExtra("title", remoteMessage.data["title"] as String?)
                putExtra("price", remoteMessage.data["price"] as String?)
                putExtra("location", remoteMessage.data["location"] as String?)
                putExtra("priceCustomer", remoteMessage.data["priceCustomer"] as String?)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            else -> null
        }
        val pendingIntent = intent?.let {
            // Android 12 and later require an explicit mutability flag. Every branch shares
            // request code 0, and extras do not make PendingIntents distinct. With
            // FLAG_UPDATE_CURRENT, a newer notification for the same activity therefore overwrites
            // the extras held by an older, still-visible one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this,
                    0,
                    it,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.channel_name)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating a channel that already exists leaves the
        // user's settings for it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // setDefaults(-1) equals DEFAULT_ALL; on Android O and later, the channel's importance and
        // sound settings govern instead of these per-notification ones.
        val builder =
            NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title).setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setWhen(System.currentTimeMillis())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setDefaults(-1).setAutoCancel(true)

        pendingIntent?.let { builder.setContentIntent(it) }
        // The id is the current time truncated to 32 bits, so each message normally gets its own
        // notification rather than replacing the last one; two messages posted in the same
        // millisecond would share an id.
        manager.notify(System.currentTimeMillis().toInt(), builder.build())
    }

    /**
     * If UserPreferences.get returns null, the token is not stored.
     */
    override fun onNewToken(token: String) {
        UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.TOKEN, token)
    }
}
