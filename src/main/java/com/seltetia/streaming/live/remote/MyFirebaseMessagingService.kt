/*
 * Receives Firebase Cloud Messaging pushes and turns the notification part of each one into a
 * local notification that opens SplashActivity. onMessageReceived hands the body to
 * sendNotification, which builds the launch intent, the PendingIntent and the channel before
 * posting.
 */
package com.seltetia.streaming.live.remote

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.activities.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

        override fun onMessageReceived(remoteMessage: RemoteMessage) {
            super.onMessageReceived(remoteMessage)
            // Messages without a notification payload, such as data-only pushes, produce no
            // notification here.
            if (remoteMessage.notification != null) {
                sendNotification(remoteMessage.notification!!.body, Intent(this, SplashActivity::class.java))
            }
        }

        override fun onNewToken(token: String) {
            super.onNewToken(token)

            // The token is not stored or sent anywhere in this method.
            Log.d("token", "new token received")
        }
        private fun sendNotification(messageBody: String?, intent: Intent) {
            intent.putExtra("request", true)
            // Combined with NEW_TASK, CLEAR_TASK drops the app's existing task, so a tap starts
            // SplashActivity on a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // FLAG_IMMUTABLE is required from Android 12 on. FLAG_UPDATE_CURRENT makes a later
            // message with the same request code reuse this pending intent with the newest extras.
            val pendingIntent = PendingIntent.getActivity(
                this, 19 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = "Flight Tracker"
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Flight Tracker")
                .setContentText(messageBody).setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not recreate it, so running this
                // on every message leaves the existing channel in place.
                val channel = NotificationChannel(
                    channelId, "Flight Tracker Notification",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }
            // Because the id is fixed, each new push replaces the previous notification instead of
            // adding another.
            notificationManager.notify(1 /* ID of notification */, notificationBuilder.build())
        }
    }
