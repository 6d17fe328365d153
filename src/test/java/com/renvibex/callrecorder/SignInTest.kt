/*
 * Drives the phone sign-in flow end to end against a running backend: number entry, SMS code
 * confirmation, the overlay and phone permissions, and the notification permission screen. Each
 * test starts from a launched MainActivity on the phone screen, with the settings prefs marking a
 * subscriber past first launch. System.out is teed into a buffer, so the SMS codes the backend
 * prints can be read back with a regex. The helpers build on one another in order: enter fills a
 * field and clicks, toCodeScreen reaches the code screen, signIn confirms the newest code, and
 * grantPermissions answers the overlay settings and the runtime request before the push screen.
 */
package com.renvibex.callrecorder

import android.Manifest.permission.ANSWER_PHONE_CALLS
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECEIVE_BOOT_COMPLETED
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** Phone sign-in, code confirmation, permissions and push permission, from the start. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Twelve characters with '+', a length the number screen accepts; codes() builds its regex
     * from it, so SMS lines for other numbers never match.
     */
    private val number = "+12025550123"
    /**
     * Kept before start() replaces System.out, so the tee can still echo to the console and
     * restore() can put the stream back.
     */
    private val stdout = System.out
    /**
     * Collects every byte printed during the test; codes() rescans it each time, so earlier codes
     * stay in the list and last() is the newest.
     */
    private val printed = ByteArrayOutputStream()
    /**
     * A getter, so each use asks AppHost.app for the prefs at that moment.
     */
    private val prefs get() = AppHost.app.getSharedPreferences("settings", 0)
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // The backend prints the SMS codes it issues; keep a copy to read them.
        System.setOut(PrintStream(object : OutputStream() {
            // Every byte goes to both the buffer and the original stream; autoflush makes each
            // println reach them at once.
            override fun write(b: Int) { printed.write(b); stdout.write(b) }
        }, true))
        // With a subscriber past first launch preset, the app opens straight on the phone screen,
        // as the assert below checks; commit() writes before the launch reads.
        prefs.edit().putBoolean("isSubscriber", true).putBoolean("isFirstJoin", false).commit()
        activity = AppHost.launch().get()
        assertEquals("authPhoneFragment", screen())
    }

    @After
    fun restore() = System.setOut(stdout)

    private fun screen() = AppHost.screen(activity)
    /**
     * Waits for the named screen, then drains the main looper so work the new screen posted has
     * run before the test inspects it.
     */
    private fun waitScreen(name: String) {
        AppHost.waitForScreen(activity, name)
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * Blocks until the newest toast equals text; used where the text depends on a backend reply.
     */
    private fun toast(text: String) = AppHost.waitFor { ShadowToast.getTextOfLatestToast() == text }
    /**
     * Every six-digit code printed for number so far, oldest first; after one resend the list
     * holds two and last() is the resent one.
     */
    private fun codes() = Regex("SMS code for \\$number: (\\d{6})").findAll(printed.toString()).map { it.groupValues[1] }.toList()

    private fun enter(id: Int, text: String, button: Int) {
        // Cleared first, so a toast from an earlier step can't satisfy the check that follows.
        ShadowToast.reset()
        activity.findViewById<TextView>(id)!!.text = text
        AppHost.click(activity, button)
    }

    private fun toCodeScreen() {
        enter(R.id.etRegNumber, number, R.id.buttonRegNext)
        waitScreen("authConfirmFragment")
        // Also waits, up to 30 s, until both appInstanceId and advertiserId are stored, so later
        // steps see them.
        AppHost.waitFor(30_000) { prefs.getString("appInstanceId", null) != null && prefs.getString("advertiserId", null) != null }
    }

    private fun signIn() {
        toCodeScreen()
        enter(R.id.etPinCode, codes().last(), R.id.buttonConfNext)
        waitScreen("permissionsFragment")
    }

    /** Answers the system's permission dialog as a user who allows all it asks. */
    private fun allow(vararg names: String) {
        // The app must have asked for exactly these permissions, in this order.
        assertEquals(names.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(activity).grantPermissions(*names)
        // Feeds back what the system dialog would return: every name with PERMISSION_GRANTED,
        // matched to the request intent.
        shadowOf(activity).receiveResult(
            activity.packageManager.buildRequestPermissionsIntent(names), Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PERMISSION_GRANTED })
        )
    }

    private fun grantPermissions() {
        AppHost.click(activity, R.id.buttonPermissions)
        // The first tap must open the overlay settings for this package, before any runtime
        // request.
        val overlay = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        assertEquals("package:" + activity.packageName, overlay.dataString)
        // Allowing the overlay before returning lets the app go on to the runtime request that
        // allow() checks.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(overlay, Activity.RESULT_OK, null)
        allow(READ_PHONE_STATE, CALL_PHONE, ANSWER_PHONE_CALLS, RECEIVE_BOOT_COMPLETED)
        waitScreen("permissionsPushFragment")
    }

    @Test
    fun phoneNumberOpensCodeScreen() {
        enter(R.id.etRegNumber, number, R.id.buttonRegNext)
        waitScreen("authConfirmFragment")
        // The number reaches the code screen as its "number" argument.
        assertEquals(number, AppHost.fragment(activity).requireArguments().getString("number"))
        // One code means the backend was asked exactly once.
        assertEquals(1, codes().size)
        // Popped back, as the code screen's error branch does, the number can be edited again.
        AppHost.navHost(activity).navController.popBackStack()
        waitScreen("authPhoneFragment")
        assertEquals("authPhoneFragment", screen())
    }

    @Test
    fun numberChecksAndServerError() {
        // 11 characters, 13 without '+', and a number the server can't read.
        for (bad in listOf("+1202555012", "1120255501234")) {
            enter(R.id.etRegNumber, bad, R.id.buttonRegNext)
            assertEquals("The field must be filled in correctly", ShadowToast.getTextOfLatestToast())
        }
        // Twelve characters pass the local check, so the backend is reached and its 400 comes back
        // as a toast.
        enter(R.id.etRegNumber, "+-----------", R.id.buttonRegNext)
        toast("400 | Bad Request")
        // Without an fcmToken even a valid number is turned down locally, with the same toast and
        // no code issued.
        prefs.edit().remove("fcmToken").commit()
        enter(R.id.etRegNumber, number, R.id.buttonRegNext)
        assertEquals("The field must be filled in correctly", ShadowToast.getTextOfLatestToast())
        assertEquals("authPhoneFragment", screen())
        assertTrue(codes().isEmpty())
        // 13 characters pass.
        AppHost.deliverToken("fcm-again")
        enter(R.id.etRegNumber, "+447700900123", R.id.buttonRegNext)
        waitScreen("authConfirmFragment")
    }

    @Test
    fun codeLogsInWithTokensStored() {
        signIn()
        // The stored JSON's access token must be accepted by the backend's profile endpoint.
        val tokens = JSONObject(prefs.getString("tokens", null)!!)
        val profile = URL(AppHost.apiUrl() + "user/myprofile").openConnection() as HttpURLConnection
        profile.setRequestProperty("Authorization", "Bearer " + tokens.getString("accessToken"))
        assertEquals(200, profile.responseCode)
        // Sign-in alone leaves the notification flag false; the push screen sets it.
        assertFalse(prefs.getBoolean("notification", true))
    }

    @Test
    fun codeChecksResendBackAndMain() {
        // With permissionStatus already true, a correct code leads straight to mainFragment
        // instead of the permissions screen.
        prefs.edit().putBoolean("permissionStatus", true).commit()
        toCodeScreen()
        for (short in listOf("", "12345")) {
            enter(R.id.etPinCode, short, R.id.buttonConfNext)
            assertEquals("Enter the sms code", ShadowToast.getTextOfLatestToast())
        }
        // One more than the issued code, wrapped to six digits: 999999 becomes 000000, so it never
        // equals the issued code.
        val wrong = "%06d".format((codes().last().toInt() + 1) % 1_000_000)
        enter(R.id.etPinCode, wrong, R.id.buttonConfNext)
        toast("400 | Bad Request")
        // Resend ignores the code field and issues a second code.
        enter(R.id.etPinCode, "", R.id.buttonConfResend)
        toast("The code was sent again")
        assertEquals(2, codes().size)
        // Back returns to the number screen; asking again issues a third code, which last() then
        // picks.
        activity.onBackPressedDispatcher.onBackPressed()
        waitScreen("authPhoneFragment")
        toCodeScreen()
        enter(R.id.etPinCode, codes().last(), R.id.buttonConfNext)
        waitScreen("mainFragment")
        assertTrue(prefs.contains("tokens"))
    }

    @Test
    fun permissionsLeadToPushScreen() {
        signIn()
        // Back from the overlay settings without allowing it: the next tap opens them again.
        AppHost.click(activity, R.id.buttonPermissions)
        // A canceled result keeps the permissions screen, so the tap in grantPermissions opens the
        // settings again.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        grantPermissions()
    }

    @Test
    fun pushPermissionSendsTokenAndGoesToMain() {
        signIn()
        grantPermissions()
        AppHost.click(activity, R.id.buttonAlert)
        allow(POST_NOTIFICATIONS)
        // The first tap only triggers the POST_NOTIFICATIONS request; the screen stays until
        // tapped again.
        assertEquals("permissionsPushFragment", screen())
        AppHost.click(activity, R.id.buttonAlert)
        assertTrue(prefs.getBoolean("notification", false) && prefs.getBoolean("permissionStatus", false))
        waitScreen("mainFragment")
        // The backend prints the token it received, so this proves the stored fcmToken was sent.
        assertTrue(printed.toString().contains("FCM token kept: " + prefs.getString("fcmToken", null)))
    }
}
