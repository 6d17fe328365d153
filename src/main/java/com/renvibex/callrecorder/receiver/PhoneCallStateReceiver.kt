/*
 * Shows a floating overlay with a record button and a chronometer while a call is off-hook. The
 * button either places a speakerphone call to a number from SharedPrefs or opens MainActivity.
 * onCallOffHook adds the overlay through initLayout, and onCallEnded removes it unless a service
 * call is connecting. connectServiceNumber registers callStateListener: its OFFHOOK branch starts
 * the chronometer 3 s later, and its IDLE branch unregisters the listener and hides the overlay.
 * Overlay state is kept in the companion object so separate receiver instances see the same view,
 * flags and phoneState.
 */
package com.renvibex.callrecorder.receiver

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.telecom.TelecomManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.ImageButton

import com.renvibex.callrecorder.MainActivity
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.presentation.utils.PhoneState
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import com.renvibex.callrecorder.services.call.CallType

class PhoneCallStateReceiver : CallReceiver() {

    companion object {
        /**
         * The view is non-null only between initLayout and hideLayout, and hideLayout removes it
         * through the same windowManager that added it.
         */
        private var view: View? = null

        private var isViewCreated = false
        /**
         * True while the service call placed from the button is in progress; it selects the button
         * action, the drawable and whether the chronometer runs.
         */
        private var isActiveCall = false
        private var windowManager: WindowManager? = null

        private lateinit var chronometer: Chronometer
        private var endTime: Long = 0L
        private var showTimer: CountDownTimer? = null
        var startTime: Long = 0L

        /**
         * Moves IDLE → CONNECTING (button tap) → CONNECTED (3 s after OFFHOOK) → IDLE (call
         * ended).
         */
        var phoneState: PhoneState = PhoneState.STATE_IDLE
    }

    override fun onCallOffHook(context: Context, callType: CallType) {
        // An overlay that is already shown, including during a service call started from it, is
        // kept rather than added a second time.
        if (!isViewCreated) {
            if (callType == CallType.OUTCOMING_CALL) {
                // For outgoing calls the overlay appears after a 3 s delay, unless the call ends
                // first. Ticks are ignored.
                showTimer = object : CountDownTimer(3000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        initLayout(context)
                    }
                }.start()
            } else {
                initLayout(context)
            }
        }
    }

    /**
     * Clearing isViewCreated first makes later calls do nothing, so onCallEnded, openVIP and the
     * listener can each call this in turn.
     */
    private fun hideLayout() {
        if (isViewCreated) {
            isViewCreated = false
            isActiveCall = false
            windowManager?.removeView(view)
            view = null
        }
    }

    private fun initLayout(context: Context) {
        // The click listener captures this instance and uses it to place or end the service call.
        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.floating_record, null)

        chronometer = view?.findViewById<Chronometer>(R.id.textRecBody)!!
        // With "%s" the chronometer shows only the elapsed time, with no surrounding text.
        chronometer.format = "%s"

        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        view?.findViewById<ImageButton>(R.id.buttonRec)?.setOnClickListener {
            if (!isActiveCall) {
                if (SharedPrefs(context).isSubscriber()) {
                    // Repeated taps while connecting place no second call.
                    if (phoneState != PhoneState.STATE_CONNECTING) {
                        connectServiceNumber(
                            context,
                            SharedPrefs(context).number,
                            telecomManager = telecomManager
                        )
                        phoneState = PhoneState.STATE_CONNECTING
                    }
                } else {
                    openVIP(context)
                }
            }
            else {
                // State and button change only when endCall reports that a call was ended.
                if (telecomManager.endCall()) {
                    endTime = System.currentTimeMillis()
                    isActiveCall = false
                    setActiveButton()
                }
            }
        }

        windowManager?.addView(view, initParams())
        // Set after addView, so the flag stays false if adding the window fails.
        isViewCreated = true
    }


    override fun onCallEnded(context: Context, callType: CallType) {
        showTimer?.cancel()
        // While a service call is connecting, the end of the original call leaves the overlay up;
        // the listener's IDLE branch hides it later.
        if (phoneState != PhoneState.STATE_CONNECTING)
            hideLayout()
    }


    private fun openVIP(context: Context) {
        val openIntent =
            Intent(context, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        context.startActivity(openIntent)
        hideLayout()
    }

    /**
     * Assigned in connectServiceNumber before the listener is registered, so the IDLE branch can
     * use it to unregister.
     */
    private lateinit var telephonyManager: TelephonyManager

    private val callStateListener : PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            when (state) {
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    object : CountDownTimer(3000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {}
                        override fun onFinish() {
                            // isActiveCall is already true from connectServiceNumber, so this
                            // shows the active drawable and starts the chronometer from zero.
                            setActiveButton()
                            startTime = System.currentTimeMillis()
                            phoneState = PhoneState.STATE_CONNECTED
                        }
                    }.start()
                }
                TelephonyManager.CALL_STATE_IDLE -> {
                    // The service call has ended: this listener is done, and the next call
                    // starts afresh.
                    telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE)
                    phoneState = PhoneState.STATE_IDLE
                    hideLayout()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun connectServiceNumber(
        context: Context,
        serviceNumber: String?,
        telecomManager: TelecomManager
    ) {

        // Reached only when isActiveCall is false, so this sets it to true.
        isActiveCall = !isActiveCall

        val extras = Bundle().apply { putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, true) }

        telecomManager.placeCall(Uri.parse("tel:$serviceNumber"), extras)

        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // The listener is registered on every service call and removed when that call ends.
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }


    /**
     * Both branches reset the base to now: inactive stops the chronometer at zero, and active
     * starts counting from zero.
     */
    internal fun setActiveButton() {
        if (!isActiveCall) {
            changeColorButton()
            chronometer.base = SystemClock.elapsedRealtime()
            chronometer.stop()
        } else {
            changeColorButton()
            chronometer.base = SystemClock.elapsedRealtime()
            chronometer.start()
        }
    }

    private fun changeColorButton() {
        view?.findViewById<ImageButton>(R.id.buttonRec)?.setBackgroundResource(
            if (!isActiveCall)
                R.drawable.button_rec_gray
            else
                R.drawable.button_rec
        )
    }


    /**
     * The overlay is sized to its content, takes no key focus so input stays with the app beneath,
     * and is placed on the end edge with no offset.
     */
    private fun initParams() = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        PixelFormat.TRANSLUCENT
    ).apply {
        gravity = Gravity.END
        x = 0
        y = 0
    }
}
