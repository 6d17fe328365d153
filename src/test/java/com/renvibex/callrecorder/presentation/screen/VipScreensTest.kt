/*
 * Tests the two subscription screens, the analytics shadow they share with onboarding, and the
 * policy and terms pages. AnalyticsEvents replaces FirebaseAnalytics.logEvent, so every event name
 * lands in a static list that tests clear and inspect. Each test calls start() to store a VIP
 * model and launch as a returning non-subscriber. It then drives the screen with clicks or real
 * taps and feeds it billing replies through purchase(), since no billing service runs in the test.
 * Where a purchase should lead past sign-in, storeBackendTokens() first stores tokens obtained
 * from the backend.
 */
package com.renvibex.callrecorder.presentation.screen

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.renvibex.callrecorder.AppHost
import com.renvibex.callrecorder.MainActivity
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.presentation.screen.subscribe.VIPEnum
import com.renvibex.callrecorder.presentation.screen.subscribe.model.VIPModel
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/** Records the names of the analytics events the app logs. */
@Implements(FirebaseAnalytics::class)
class AnalyticsEvents {
    /**
     * Runs in place of the real method; the event goes nowhere, only its name is kept.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) { names += name }

    /**
     * Static, so it can be read from tests; start() clears it because it would otherwise collect
     * names across launches.
     */
    companion object { val names = mutableListOf<String>() }
}

/** The two VIP screens, their purchases, and the policy and terms screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [AnalyticsEvents::class])
class VipScreensTest {
    private val prefs = SharedPrefs(AppHost.app)
    private lateinit var activity: MainActivity

    /** A returning non-subscriber's start with this VIP model stored; gives the screen's view. */
    private fun start(vip: VIPModel, permissionGiven: Boolean = false): View {
        // Not a first join and not a subscriber, the app opens on the VIP screen of the stored
        // model's type.
        prefs.isFirstJoin(false)
        prefs.isSubscriber(false)
        prefs.isPermissionGiven(permissionGiven)
        prefs.saveVIP(VIPModel.toStr(vip))
        AnalyticsEvents.names.clear()
        activity = AppHost.launch().get()
        // The fragment shown right after launch; its view is returned for reading texts and
        // checked states.
        return AppHost.fragment(activity).requireView()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun View.checked(id: Int) = findViewById<CompoundButton>(id)!!.isChecked

    /** A finger's tap on the middle of the view, delivered through the window. */
    private fun View.tap(id: Int) {
        val view = findViewById<View>(id)!!
        // Window coordinates, because the events go to the root view and must land on the view's
        // centre.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // DOWN then UP at one time and place, which the view system handles as a tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action,
                at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // Runs the work the touch posted before the caller checks the result.
        idle()
    }

    /** What billing would report to the screen on show; state 4 is a pending purchase, null no list. */
    private fun purchase(code: Int, state: Int? = 0) {
        // A minimal purchase JSON with product and state; a null state makes the list itself null.
        val bought = state?.let { mutableListOf(Purchase("""{"productId":"7.99week","purchaseState":$it}""", "")) }
        (AppHost.fragment(activity) as PurchasesUpdatedListener)
            .onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(), bought)
        idle()
    }

    /** Signs a number in at the backend (code read from its SMS line) and stores the tokens as the app does. */
    private fun storeBackendTokens() {
        // Stored as Gson JSON under "tokens", as the app reads them, so an OK purchase then leads
        // to mainFragment rather than sign-in.
        AppHost.app.getSharedPreferences("settings", 0).edit()
            .putString("tokens", Gson().toJson(AppHost.signIn("+447700900123"))).commit()
    }

    @Test
    fun firstVipScreenSellsTheStoredTariff() {
        val screen = start(VIPModel(VIPEnum.VIP_1, "3.99week"))
        assertEquals("VIPFirstFragment", AppHost.screen(activity))
        // "3.99week" shows as price and unit; VIP_1 puts "Then" on a line of its own above it.
        assertEquals("Then\n3.99\$/week", screen.text(R.id.txtSecondTrial))
        assertTrue(screen.checked(R.id.radioBtnTrial))

        // Tapping the background turns the trial off, so the start button reports that no tariff
        // is chosen.
        AppHost.click(activity, R.id.bgBtnTrial)
        assertFalse(screen.checked(R.id.radioBtnTrial))
        AppHost.click(activity, R.id.btn_vip_first_start)
        assertEquals("You have not chosen a tariff", ShadowToast.getTextOfLatestToast())
        screen.tap(R.id.radioBtnTrial)
        assertTrue(screen.checked(R.id.radioBtnTrial))
        AppHost.click(activity, R.id.btn_vip_first_start)
        // With no billing service, starting a purchase only shows this toast.
        assertEquals("Google Service is not available", ShadowToast.getTextOfLatestToast())

        // An OK purchase marks the subscriber; without stored tokens it goes to sign-in, and
        // notification stays off.
        purchase(BillingResponseCode.OK)
        AppHost.waitForScreen(activity, "authPhoneFragment")
        assertTrue(prefs.isSubscriber())
        assertFalse(prefs.isNotification())
    }

    @Test
    fun secondVipScreenSubscribesTheChosenItem() {
        val screen = start(VIPModel(VIPEnum.VIP_2, "5.99week", "19.99year"))
        assertEquals("VIPSecondFragment", AppHost.screen(activity))
        val texts = listOf(R.id.txtSecondTrial, R.id.txtSecond, R.id.txtSecondCount).map { screen.text(it) }
        // A "19.99year" second tariff gives the yearly label and a per-year price.
        assertEquals(listOf("5.99\$/week", "YEARLY PREMIUM", "19.99\$/year"), texts)
        AppHost.click(activity, R.id.btnVipSecondStart)
        assertEquals("You have to choose one of the items", ShadowToast.getTextOfLatestToast())

        // Read afresh on each call, so it reflects the state after every tap.
        val choice = { listOf(screen.checked(R.id.radioBtnTrial), screen.checked(R.id.radioBtnSecond), screen.text(R.id.btnVipSecondStart)) }
        screen.tap(R.id.radioBtnTrial)
        // The two radios exclude each other, and the button text follows the choice.
        assertEquals(listOf(true, false, "Start trial"), choice())
        screen.tap(R.id.radioBtnSecond)
        assertEquals(listOf(false, true, "Subscribe"), choice())
        AppHost.click(activity, R.id.btnVipSecondStart)
        assertEquals("Google Service is not available", ShadowToast.getTextOfLatestToast())

        // With tokens stored, the OK purchase ends on mainFragment and logs in_app_purchase.
        storeBackendTokens()
        purchase(BillingResponseCode.OK)
        AppHost.waitForScreen(activity, "mainFragment")
        assertTrue("in_app_purchase" in AnalyticsEvents.names)
        assertTrue(prefs.isSubscriber())
    }

    @Test
    fun policyAndTermsShowTheirTextUnderAnAppBarThatGoesBack() {
        val policy = Triple(R.string.privacy_policy_title, R.id.txtPolicy, R.string.privacy_policy_body)
        val terms = Triple(R.string.terms_of_service_title, R.id.txtTerms, R.string.terms_of_service_body)
        // Each VIP type has its own policy and terms buttons; each pass pairs a button with the
        // page it opens.
        for ((type, button, page) in listOf(Triple(VIPEnum.VIP_1, R.id.btnVipFirstPrivacyPolicy, policy),
            Triple(VIPEnum.VIP_1, R.id.btnVipFirstTermsOfUse, terms), Triple(VIPEnum.VIP_2, R.id.btnVipSecondPrivacyPolicy, policy),
            Triple(VIPEnum.VIP_2, R.id.btnVipSecondTermsOfUse, terms))) {
            // start() relaunches, so every pass begins on a fresh VIP screen.
            start(VIPModel(type, "7.99week"))
            val from = AppHost.screen(activity)
            AppHost.click(activity, button)
            assertEquals(if (page == policy) "policyFragment" else "termsOfServiceFragment", AppHost.screen(activity))
            // The body view can appear after the navigation, so wait for it before reading texts.
            AppHost.waitFor { AppHost.fragment(activity).view?.findViewById<View>(page.second) != null }
            val shown = AppHost.fragment(activity).requireView()
            assertEquals(activity.getString(page.first), shown.text(R.id.appBarTextView))
            assertEquals(activity.getString(page.third), shown.text(page.second))
            // The app bar button pops back to the screen it was opened from.
            AppHost.click(activity, R.id.appBarButton)
            assertEquals(from, AppHost.screen(activity))
        }
    }

    @Test
    fun tariffTextsFollowTheStoredModel() {
        // VIP_SPECIAL_OFFER drops the "Then" line, shows the special-offer label and hides the
        // free-trial text; VIP_1 does the opposite.
        for ((vip, price, special) in listOf(Triple(VIPModel(VIPEnum.VIP_1, "5.99week"), "Then\n5.99\$/week", false),
            Triple(VIPModel(VIPEnum.VIP_SPECIAL_OFFER, "1.99week"), "1.99\$/week", true),
            Triple(VIPModel(VIPEnum.VIP_SPECIAL_OFFER, "3.99week"), "3.99\$/week", true))) {
            val screen = start(vip)
            assertEquals(price, screen.text(R.id.txtSecondTrial))
            assertEquals(special, screen.findViewById<View>(R.id.txtVipFirstSpecialOffer)!!.visibility == View.VISIBLE)
            assertEquals(special, screen.findViewById<View>(R.id.txtFreeTrial)!!.visibility == View.INVISIBLE)
        }
        // A "7.99week_no_trial" second tariff reads as weekly: WEEKLY PREMIUM and the same weekly
        // price.
        val screen = start(VIPModel(VIPEnum.VIP_2, "7.99week", "7.99week_no_trial"))
        assertEquals(listOf("7.99\$/week", "WEEKLY PREMIUM", "7.99\$/week"),
            listOf(R.id.txtSecondTrial, R.id.txtSecond, R.id.txtSecondCount).map { screen.text(it) })
    }

    @Test
    fun leavingWithoutPayingGoesToPermissionsUntilGivenElseToMain() {
        // Only VIP_1 without permission given leads to permissions; VIP_1 with it, and VIP_2
        // either way, go to main.
        for ((case, destination) in listOf(Triple(VIPEnum.VIP_1, false, R.id.btnVipFirstClose) to "permissionsFragment",
            Triple(VIPEnum.VIP_1, true, R.id.btnVipFirstNoPayment) to "mainFragment",
            Triple(VIPEnum.VIP_2, false, R.id.btnVipSecondClose) to "mainFragment",
            Triple(VIPEnum.VIP_2, false, R.id.btnVipSecondNoPayment) to "mainFragment")) {
            start(VIPModel(case.first, "7.99week"), permissionGiven = case.second)
            AppHost.click(activity, case.third)
            AppHost.waitForScreen(activity, destination)
        }
    }

    @Test
    fun onlyAnOkPurchaseMarksTheSubscriberWhoThenGoesToMainOrSignIn() {
        start(VIPModel(VIPEnum.VIP_1, "5.99week"))
        // Neither an error nor an OK with no purchase list changes the screen or the subscriber
        // flag.
        purchase(BillingResponseCode.ERROR)
        purchase(BillingResponseCode.OK, state = null)
        assertEquals("VIPFirstFragment", AppHost.screen(activity))
        assertFalse(prefs.isSubscriber())
        storeBackendTokens()
        start(VIPModel(VIPEnum.VIP_2, "7.99week", "7.99week_no_trial"))
        // Pending state 4 doesn't count: no subscriber flag and no in_app_purchase event, even
        // with tokens stored.
        purchase(BillingResponseCode.OK, state = 4)
        assertEquals("VIPSecondFragment", AppHost.screen(activity))
        assertFalse(prefs.isSubscriber() || "in_app_purchase" in AnalyticsEvents.names)

        // The tokens stored above are still there, so this OK purchase ends on main.
        start(VIPModel(VIPEnum.VIP_1, "5.99week"))
        purchase(BillingResponseCode.OK)
        AppHost.waitForScreen(activity, "mainFragment")
        // Without tokens, the next OK purchase goes to sign-in instead.
        AppHost.app.getSharedPreferences("settings", 0).edit().remove("tokens").commit()
        start(VIPModel(VIPEnum.VIP_2, "7.99week", "7.99week_no_trial"))
        purchase(BillingResponseCode.OK)
        AppHost.waitForScreen(activity, "authPhoneFragment")
    }
}
