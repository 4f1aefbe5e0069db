/*
 * Receives Firebase Cloud Messaging events: a new registration token is stored under "USER_FCM",
 * and each incoming message with a data payload becomes a local notification that opens
 * SplashActivity. sendNotification takes the payload's "message", "janaza_id" and "cmd" values. It
 * picks a custom sound and a matching channel when cmd is "1", creates that channel on Android O
 * and later, and then posts the notification. The companion counter notificationId is shared by
 * all calls as both the pending-intent request code and the notification id.
 */
package com.seltavia.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.seltavia.R
import com.seltavia.main.SplashActivity
import com.seltavia.utils.StoreUserData

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private val TAG = "MyFirebaseMsgService"
        internal var notificationId = 0
    }
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // Each new token overwrites the previously stored one.
        StoreUserData(this).setString("USER_FCM", s)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // A payload without "message" still gets its notification, with no text.
            Log.d(TAG, "Message data payload: " + remoteMessage.data["message"])

            // A missing key yields null, and a null cmd selects the plain "signal" channel with no
            // sound.
            sendNotification(remoteMessage.data["message"],remoteMessage.data["janaza_id"],remoteMessage.data["cmd"])
        }
    }

    private fun sendNotification(messageBody: String?,janaza_id: String?,cmd: String?) {

        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("message", messageBody)
        intent.putExtra("janaza_id", janaza_id)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code changes with every message, so each notification gets its own
        // PendingIntent with its own extras. FLAG_ONE_SHOT lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT)
        // Only a cmd of exactly "1" plays the sosa raw resource. Any other value, including null,
        // leaves the sound null.
        val sound = if (cmd == "1") Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.sosa) else null
        // On Android O and later the sound is the channel's, so each sound has its own channel.
        val channelId = if (cmd == "1") "signal_sosa" else "signal"
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(messageBody)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setVibrate(longArrayOf(100, 200))
                .setContentIntent(pendingIntent)
                .setSound(sound)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel whose id already exists does not change its sound or vibration. The
        // values set here therefore only take effect the first time each id is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Configure the notification channel.
            val notificationChannel = NotificationChannel(channelId, "Seltavia Signal", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            notificationChannel.enableLights(true)
            notificationChannel.setShowBadge(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100, 200)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The counter is incremented before notify, so ids start at 1 and each message gets a new
        // id instead of replacing the previous notification.
        notificationId++
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
