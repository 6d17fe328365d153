package com.renvibex.callrecorder.presentation.screen.setting

import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.CompoundButton
import android.widget.TextView
import com.renvibex.callrecorder.AppHost
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.presentation.screen.main.Subscriber
import com.renvibex.callrecorder.presentation.utils.Config
import com.renvibex.callrecorder.presentation.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

/** The settings screen, opened from the main screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun settingsShowTheServiceNumberAndOpenTheirScreens() {
        Subscriber.signIn("+447700900123")
        Subscriber.prefs.edit().putBoolean("notification", false).putString("vip", """{"type":"VIP_2","firstTariff":"7.99week"}""").commit()
        val a = Subscriber.launchMain().get()
        fun open(id: Int, screen: String) {
            AppHost.click(a, id)
            assertEquals(screen, AppHost.screen(a))
        }
        val flags = mapOf("+447700900000" to R.drawable.gb, "+15555550100" to R.drawable.ca, "+420000000001" to R.drawable.cz)
        fun shows(number: String) {
            assertEquals(Utils.toFormat(number), a.findViewById<TextView>(R.id.textSettingsNumber)!!.text.toString())
            assertEquals(flags[number], shadowOf(a.findViewById<ImageView>(R.id.imageSettingsCountry)!!.drawable).createdFromResId)
        }
        open(R.id.btnMainSettings, "settingsFragment")
        AppHost.waitFor { AppHost.fragment(a) is SettingsFragment }
        assertEquals("Settings", a.findViewById<TextView>(R.id.appBarTextView)!!.text.toString())
        val number = Subscriber.prefs.getString("currentNumber", null)!!
        assertTrue(number in Config.arrayNumbers)
        shows(number)
        val switch = a.findViewById<CompoundButton>(R.id.btnSwitchSettings)!!
        assertFalse(switch.isChecked || switch.isEnabled)

        open(R.id.buttonSettingsVip, "VIPSecondFragment")
        Subscriber.back(a, "settingsFragment")
        Subscriber.prefs.edit().putString("vip", """{"type":"VIP_1","firstTariff":"5.99week"}""").commit()
        open(R.id.buttonSettingsVip, "VIPFirstFragment")
        Subscriber.back(a, "settingsFragment")
        Subscriber.prefs.edit().remove("vip").commit()
        open(R.id.buttonSettingsVip, "VIPFirstFragment")
        Subscriber.back(a, "settingsFragment")

        for ((index, chosen) in flags.keys.withIndex()) {
            open(R.id.buttonSettingsChange, "settingsFragment")
            val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog)
            assertEquals("Choose service number", dialog.title)
            assertEquals(flags.keys.toList(), dialog.items.map { it.toString() })
            dialog.clickOnItem(index)
            assertEquals(chosen, Subscriber.prefs.getString("currentNumber", null))
            shows(chosen)
        }

        // Billing answers unpaid here: the in-app query comes back with an error and nothing to consume.
        val logged = ShadowLog.getLogsForTag("BillingManager").size
        AppHost.click(a, R.id.btnRestorePurchases)
        AppHost.waitFor { ShadowLog.getLogsForTag("BillingManager").drop(logged).any { it.type == Log.ERROR } }

        for ((button, url) in listOf(R.id.btnRecordingLaws to "https://en.wikipedia.org/wiki/Telephone_call_recording_laws",
                R.id.btnRequestDeletion to "https://callrecorder.example/account-deletion-request")) {
            AppHost.click(a, button)
            val intent = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to url, intent.action to intent.dataString)
        }
        open(R.id.btnTermsOfUse, "termsOfServiceFragment")
        Subscriber.back(a, "settingsFragment")
        open(R.id.btnPrivacyPolicy, "policyFragment")
        Subscriber.back(a, "settingsFragment")
        open(R.id.appBarButton, "mainFragment")
    }
}
