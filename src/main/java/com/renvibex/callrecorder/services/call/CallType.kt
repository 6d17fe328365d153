/*
 * Kinds of phone call events, with no behavior attached.
 */
package com.renvibex.callrecorder.services.call

enum class CallType {
    INCOMING_CALL,
    OUTCOMING_CALL,
    OFFHOOK_CALL,
    MISSED_CALL
}
