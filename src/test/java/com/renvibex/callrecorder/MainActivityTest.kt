/*
 * Launches MainActivity with chosen settings and checks where it starts. On the first launch that
 * is onboarding; after that it is sign-in, main or a VIP screen, by subscriber flag, stored tokens
 * and stored VIP type; a push launch is covered too. Other tests cover the offline dialog and the
 * rate dialog's buttons.
 */
package com.renvibex.callrecorder

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import com.renvibex.callrecorder.presentation.screen.subscribe.VIPEnum
import com.renvibex.callrecorder.presentation.screen.subscribe.model.VIPModel
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The start and the rate dialog. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Writes the same preferences the app reads at start; Robolectric gives each test fresh ones.
     */
    private val prefs = SharedPrefs(AppHost.app)

    /**
     * Each call launches a new activity and returns the resource name of its start screen.
     */
    private fun startScreen(intent: Intent? = null) = AppHost.screen(AppHost.launch(intent).get())

    private fun returning(subscriber: Boolean, vip: VIPModel? = null) {
        // Marks the launch as a returning one so onboarding is skipped; a VIP model is stored in
        // its string form.
        prefs.isFirstJoin(false)
        prefs.isSubscriber(subscriber)
        vip?.let { prefs.saveVIP(VIPModel.toStr(it)) }
    }

    @Test
    fun firstLaunchShowsOnboardingAndSetsUpTheApp() {
        val activity = AppHost.launch().get()

        assertEquals("onboardingContainerFragment", AppHost.screen(activity))
        val manager = activity.getSystemService(NotificationManager::class.java)!!
        // The first launch creates the channel_id notification channel and shows a dialog. Both
        // ids are filled later, so waitFor polls for them.
        assertNotNull(manager.getNotificationChannel("channel_id"))
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        AppHost.waitFor { prefs.getAdvertiserId() != null && prefs.getAppInstanceId() != null }
        // The advertiser id has the lowercase 8-4-4-4-12 hex form of a UUID.
        assertTrue(prefs.getAdvertiserId()!!.matches(Regex("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")))
    }

    @Test
    fun subscribersGoToMainWithTokensElseToPhoneSignIn() {
        returning(subscriber = true)
        assertEquals("authPhoneFragment", startScreen())

        // commit writes synchronously, so the next launch finds the tokens JSON in settings.
        AppHost.app.getSharedPreferences("settings", 0).edit()
            .putString("tokens", """{"accessToken":"a","refreshToken":"r"}""").commit()
        assertEquals("mainFragment", startScreen())
    }

    @Test
    fun othersGoToTheVipScreenOfTheStoredType() {
        returning(subscriber = false)
        // With no stored VIP the first screen shows; VIP_2 picks the second, and the special offer
        // falls back to the first.
        assertEquals("VIPFirstFragment", startScreen())
        returning(subscriber = false, VIPModel(VIPEnum.VIP_2, "7.99week", "7.99week_no_trial"))
        assertEquals("VIPSecondFragment", startScreen())
        returning(subscriber = false, VIPModel(VIPEnum.VIP_SPECIAL_OFFER, "1.99week"))
        assertEquals("VIPFirstFragment", startScreen())
    }

    @Test
    fun aLaunchFromAPushOpensTheVipScreenEvenOnTheFirstLaunch() {
        prefs.saveVIP(VIPModel.toStr(VIPModel(VIPEnum.VIP_2, "5.99week", "19.99year")))
        // isPushJoin routes to the stored VIP type even though the first-launch flag was never
        // cleared.
        val push = Intent(AppHost.app, MainActivity::class.java).putExtra("isPushJoin", true)
        assertEquals("VIPSecondFragment", startScreen(push))
    }

    @Test
    fun withoutInternetTheDialogButtonClosesTheActivity() {
        val activity = AppHost.launch(online = false).get()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()

        assertFalse(activity.isFinishing)
        // The activity stays open until the dialog's positive button closes it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitFor { activity.isFinishing }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun rateDialogDismissesOrLooksForPlayServices() {
        val activity = AppHost.launch().get()
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

        // This host has no Play services, so the store page is not opened.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() != null }
        // Without Play services this toast is the only result, and no activity was started.
        assertEquals("Google Service is not available", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button only dismisses the dialog.
        AppHost.waitFor { !dialog.isShowing }
    }
}
