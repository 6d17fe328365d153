package com.renvibex.callrecorder.services

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.renvibex.callrecorder.AppHost
import com.renvibex.callrecorder.MainActivity
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.presentation.screen.subscribe.VIPEnum
import com.renvibex.callrecorder.presentation.screen.subscribe.model.VIPModel
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tokens and push messages reach FCMService as Play services hands them over. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {
    private val app get() = AppHost.app
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private fun vip(): VIPModel? { var v: VIPModel? = null; SharedPrefs(app).getVIP { v = it }; return v }

    @Test
    fun pushStoresOfferAndItsNotificationOpensTheVipScreen() {
        AppHost.launch()
        AppHost.deliverToken("fcm-second")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // What Play services broadcasts for a data message.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("from", "sender").putExtra("google.message_id", "m1")
            .putExtra("payload", "6").putExtra("title", "Offer").putExtra("body", "Yearly plan"))
        AppHost.waitFor { notifications.allNotifications.isNotEmpty() }

        assertEquals(VIPModel(VIPEnum.VIP_2, "5.99week", "19.99year"), vip())
        val notification = notifications.allNotifications.single()
        assertEquals("channel_id", notification.channelId)
        assertTrue(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("channel_id") != null)
        notification.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        val activity = AppHost.launch(tap).get()
        assertEquals("VIPSecondFragment", AppHost.screen(activity))
        assertEquals("19.99\$/year", activity.findViewById<TextView>(R.id.txtSecondCount)!!.text.toString())
    }

    private fun receive(vararg data: Pair<String, String>) {
        val bundle = Bundle()
        data.forEach { bundle.putString(it.first, it.second) }
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
    }

    @Test
    fun payloadSelectsVipModel() {
        val expected = mapOf(
            "1" to VIPModel(VIPEnum.VIP_2, "7.99week", "7.99week_no_trial"),
            "2" to VIPModel(VIPEnum.VIP_1, "5.99week"),
            "4" to VIPModel(VIPEnum.VIP_1, "3.99week"),
            "5" to VIPModel(VIPEnum.VIP_SPECIAL_OFFER, "1.99week"),
            "6" to VIPModel(VIPEnum.VIP_2, "5.99week", "19.99year"),
            "7" to VIPModel(VIPEnum.VIP_SPECIAL_OFFER, "3.99week"),
        )
        expected.forEach { (payload, model) ->
            receive("payload" to payload)
            assertEquals(payload, model, vip())
        }
        listOf("3", "8", "").forEach { receive("payload" to it) }
        receive("title" to "no payload", "body" to "b")
        assertEquals(expected["7"], vip())
    }

    @Test
    fun notificationNeedsTitleBodySettingAndPermission() {
        receive("title" to "t", "body" to "b")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive("title" to "t")
        receive("body" to "b")
        SharedPrefs(app).isNotification(false)
        receive("title" to "t", "body" to "b")
        assertEquals(0, notifications.size())

        SharedPrefs(app).isNotification(true)
        receive("title" to "t1", "body" to "b1")
        receive("title" to "t2", "body" to "b2")
        // One id: the newer notification replaces the older one.
        val shown = notifications.allNotifications.single()
        assertEquals("t2", shown.extras.getString("android.title"))
        assertTrue(shadowOf(shown.contentIntent).savedIntent.getBooleanExtra("isPushJoin", false))
    }
}
