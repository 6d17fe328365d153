/*
 * Holds app-wide constants (extra keys, intent action names and a fixed array of phone numbers)
 * plus two date objects that must be assigned before use.
 */
package com.renvibex.callrecorder.presentation.utils

import com.renvibex.callrecorder.presentation.screen.main.model.date.DateObject

object Config {
    /**
     * lateinit: reading either one before it is assigned throws.
     */
    lateinit var todayDate  : DateObject
    lateinit var yesterdayDate  : DateObject

    const val VIP_MODEL = "VIP_MODEL"
    const val VIP_HOUR = "VIP_HOUR"

    const val INTENT_VIP = "CHANGE_VIP"
    const val INTENT_NEW_OUTGOING = "android.intent.action.NEW_OUTGOING_CALL"
    const val INTENT_NOTIFICATION = "SHOW_NOTIFICATION"

    val arrayNumbers = arrayOf("+447700900000", "+15555550100", "+420000000001")
}
