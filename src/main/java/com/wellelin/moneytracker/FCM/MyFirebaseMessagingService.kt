/*
 * Shows an incoming push message as a system notification. onMessageReceived takes the body of the
 * notification payload, when there is one, and passes it to sendNotification. sendNotification
 * builds a high-priority notification that opens SplashActivity when tapped. On Android O and
 * later it first creates the channel named by CHANNEL_ID, using the name and Description fields.
 * Every notification is posted with ID 0, so a new message replaces one still on screen, and
 * messages with only a data payload show nothing.
 */
package com.wellelin.moneytracker.FCM

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.wellelin.moneytracker.Activities.SplashActivity
import com.wellelin.moneytracker.R

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The builder and the channel created on Android O and later both use this ID, so a
     * notification posted there lands in that channel.
     */
    var CHANNEL_ID = "my_channel_02"
    var name: CharSequence = "Background Messages"
    var Description = "Chat message which is comming in background application"

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {

            // A notification payload whose body is null is skipped, so nothing is posted for it.
            if (remoteMessage.notification!!.body != null) {
                sendNotification(remoteMessage.notification!!.body!!)
            }


        }

    }

    /**
     * Called if the FCM registration token is updated.
     */
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */


    private fun sendNotification(messageBody: String) {
        val intent = Intent(this, SplashActivity::class.java)
        // Tapping the notification launches SplashActivity through this pending intent.
        val pendingIntent =
            PendingIntent.getActivity(this, 0/* Request code */, intent, 0)
        val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val notificationBuilder =
            NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(getNotificationIcon())
                .setLargeIcon(largeIcon)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentTitle(resources.getString(R.string.app_name))
                .setContentText(messageBody)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(CHANNEL_ID, name, importance)
            notificationChannel.description = Description
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100, 200)
            notificationChannel.setShowBadge(true)
            // Creating a channel whose ID already exists does not reset its lights, vibration or
            // importance, so running this on every message keeps the first settings.
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notification =
            notificationBuilder.build()
        // Default vibration and sound are added on top of the builder's settings before posting.
        notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
        notification.defaults = notification.defaults or Notification.DEFAULT_SOUND
        notificationManager.notify(0 /* ID of notification */, notification)
    }

    /**
     * Returns the launcher icon on every SDK level.
     */
    private fun getNotificationIcon(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
        return R.mipmap.ic_launcher
    }

    companion object {

        const val TAG = "MyFirebaseMsgService"
    }

}
