/*
 * Handles Firebase Cloud Messaging events. It stores each new registration token in SharedPrefs
 * and, for every data message, may overwrite the saved VIP offer and post a local notification.
 * The "payload" key picks one of a fixed set of VIPModel values, which is serialized with
 * VIPModel.toStr before saving. A missing or unmatched payload leaves the stored offer unchanged.
 * A notification needs title and body in the data map, the isNotification setting, and the
 * POST_NOTIFICATIONS permission.
 */
package com.renvibex.callrecorder.services

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renvibex.callrecorder.MainActivity
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.presentation.screen.subscribe.VIPEnum
import com.renvibex.callrecorder.presentation.screen.subscribe.model.VIPModel
import com.renvibex.callrecorder.presentation.utils.SharedPrefs

class FCMService : FirebaseMessagingService() {

    /**
     * Persists the new token locally; nothing in this method sends it to the server.
     */
    override fun onNewToken(token: String) {
        Log.i("app_check", "onNewToken received")
        SharedPrefs(this).saveFCMToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.i("app_check", "onMessageReceived: ${message.data}")

        // Example: payload "6" saves VIP_2 with "5.99week" and "19.99year", while "3" matches no
        // branch and keeps whatever was saved before.
        when (message.data["payload"]) {
            "1" -> SharedPrefs(this).saveVIP(VIPModel.toStr(VIPModel(VIPEnum.VIP_2, "7.99week", "7.99week_no_trial")))
            "2" -> SharedPrefs(this).saveVIP(VIPModel.toStr(VIPModel(VIPEnum.VIP_1, "5.99week")))
            "4" -> SharedPrefs(this).saveVIP(VIPModel.toStr(VIPModel(VIPEnum.VIP_1, "3.99week")))
            "5" -> SharedPrefs(this).saveVIP(VIPModel.toStr(VIPModel(VIPEnum.VIP_SPECIAL_OFFER, "1.99week")))
            "6" -> SharedPrefs(this).saveVIP(VIPModel.toStr(VIPModel(VIPEnum.VIP_2, "5.99week", "19.99year")))
            "7" -> SharedPrefs(this).saveVIP(VIPModel.toStr(VIPModel(VIPEnum.VIP_SPECIAL_OFFER, "3.99week")))
        }

        // Both keys must be present, which is what makes the !! reads below safe.
        if (message.data["title"] != null && message.data["body"] != null) {
            if (SharedPrefs(this).isNotification()) {
                val title = message.data["title"]!!
                val body = message.data["body"]!!
                showNotification(title, body)
            }
        }
    }

    private fun showNotification(title: String, body: String) {
        // A fixed id means a new push replaces any earlier notification from this service still on
        // screen.
        val notificationId = 1
        val channelId = "channel_id"

        // Create an intent for the notification click action
        val intent = Intent(this, MainActivity::class.java).apply {
            // Clearing the task starts MainActivity fresh, and the "isPushJoin" extra marks the
            // launch as coming from a push.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("isPushJoin", true)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras, and Android 12 and later require the mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Create a notification
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true) // Dismiss notification when it's clicked
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // Show the notification
        val notificationManager = NotificationManagerCompat.from(this)

        // Check if the required permission (POST_NOTIFICATIONS) is granted
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without permission the notification is silently skipped, though any VIP value from
            // this message has already been saved.
            return
        }

        notificationManager.notify(notificationId, builder.build())
    }
}
