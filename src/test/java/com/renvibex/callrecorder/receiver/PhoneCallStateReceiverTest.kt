package com.renvibex.callrecorder.receiver

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telecom.TelecomManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.widget.Chronometer
import android.widget.ImageButton
import com.renvibex.callrecorder.AppHost
import com.renvibex.callrecorder.MainActivity
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.presentation.utils.PhoneState
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTelecomManager
import org.robolectric.shadows.ShadowTelephonyManager
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The record overlay that PhoneCallStateReceiver shows on phone-state broadcasts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneCallStateReceiverTest.EndingTelecomManager::class])
class PhoneCallStateReceiverTest {
    /** On a device endCall() ends the active call; Robolectric's own shadow always answers false. */
    @Implements(TelecomManager::class)
    class EndingTelecomManager : ShadowTelecomManager() {
        @Implementation
        override fun endCall() = true
    }

    private val app get() = AppHost.app
    private val telecom get() = shadowOf(app.getSystemService(TelecomManager::class.java))
    private val overlays: List<View>
        get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
            .filter { (it.layoutParams as WindowManager.LayoutParams).type == TYPE_APPLICATION_OVERLAY }
    private val button get() = overlays.single().findViewById<ImageButton>(R.id.buttonRec)!!
    private val chronometer get() = overlays.single().findViewById<Chronometer>(R.id.textRecBody)!!
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    private fun buttonDrawable() = shadowOf(button.background).createdFromResId

    private val telephony get() = shadowOf(app.getSystemService(TelephonyManager::class.java))

    /** As the system does: the telephony state changes and the phone-state broadcast goes out. */
    private fun phone(state: Int, telephonyState: Int = state) {
        telephony.setCallState(telephonyState)
        val extra = arrayOf(TelephonyManager.EXTRA_STATE_IDLE, TelephonyManager.EXTRA_STATE_RINGING,
            TelephonyManager.EXTRA_STATE_OFFHOOK)[state]
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, extra))
        idle(0)
    }

    @Before
    fun setUp() {
        // A device shows the overlay window, so the chronometer in it ticks.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        PhoneCallStateReceiver.phoneState = PhoneState.STATE_IDLE
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
    }

    @Test
    fun subscriberRecordsACallFromTheOverlay() {
        app.getSharedPreferences("settings", 0).edit()
            .putBoolean("isFirstJoin", false).putBoolean("isSubscriber", true).commit()
        AppHost.launch()
        phone(TelephonyManager.CALL_STATE_RINGING)
        phone(TelephonyManager.CALL_STATE_OFFHOOK)
        button.performClick()

        val call = telecom.onlyOutgoingCall
        assertEquals(Uri.parse("tel:" + SharedPrefs(app).number), call.address)
        assertTrue(call.extras.getBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE))
        idle(3)
        assertEquals(R.drawable.button_rec, buttonDrawable())
        repeat(2) { idle(1) }
        assertEquals("00:02", chronometer.text.toString())

        button.performClick()
        idle(2)
        assertEquals(R.drawable.button_rec_gray, buttonDrawable())
        assertEquals("00:00", chronometer.text.toString())
        phone(TelephonyManager.CALL_STATE_IDLE)
        assertTrue(overlays.isEmpty())
    }

    @Test
    fun overlayFollowsCallStatesOnce() {
        phone(TelephonyManager.CALL_STATE_RINGING)
        phone(TelephonyManager.CALL_STATE_IDLE)
        assertTrue(overlays.isEmpty())
        // Outgoing: after 3 s, and a repeated off-hook broadcast starts no second overlay.
        phone(TelephonyManager.CALL_STATE_OFFHOOK)
        idle(1)
        phone(TelephonyManager.CALL_STATE_OFFHOOK)
        assertTrue(overlays.isEmpty())
        idle(3)
        assertEquals(1, overlays.size)
        // Not a subscriber: the button opens the app and hides the overlay.
        button.performClick()
        assertTrue(overlays.isEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(telecom.allOutgoingCalls.isEmpty())
        phone(TelephonyManager.CALL_STATE_IDLE)
        // An outgoing call hung up within the 3 s leaves no overlay behind.
        phone(TelephonyManager.CALL_STATE_OFFHOOK)
        idle(1)
        phone(TelephonyManager.CALL_STATE_IDLE)
        idle(3)
        assertTrue(overlays.isEmpty())
    }

    @Test
    fun serviceCallKeepsOverlayUntilItEndsAndNextCallRecordsAgain() {
        SharedPrefs(app).isSubscriber(true)
        repeat(2) {
            phone(TelephonyManager.CALL_STATE_RINGING)
            phone(TelephonyManager.CALL_STATE_OFFHOOK)
            button.performClick()
            assertEquals(it + 1, telecom.allOutgoingCalls.size)
            // The caller hangs up while the service call connects: the overlay stays.
            phone(TelephonyManager.CALL_STATE_IDLE, telephonyState = TelephonyManager.CALL_STATE_OFFHOOK)
            assertEquals(1, overlays.size)
            // The service call ends before it counts as connected: the listener hides the
            // overlay and goes, and the next call records at once.
            telephony.setCallState(TelephonyManager.CALL_STATE_IDLE)
            assertTrue(overlays.isEmpty())
        }
        val listeners = ShadowTelephonyManager::class.java.getDeclaredMethod("getListenersForFlags", Int::class.java)
            .apply { isAccessible = true }.invoke(telephony, PhoneStateListener.LISTEN_CALL_STATE) as Iterable<*>
        assertTrue(listeners.none())
    }
}
