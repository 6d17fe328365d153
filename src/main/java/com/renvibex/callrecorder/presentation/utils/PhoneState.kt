/*
 * Three call states, listed in order: idle, connecting, connected.
 */
package com.renvibex.callrecorder.presentation.utils

enum class PhoneState {
    STATE_IDLE,
    STATE_CONNECTING,
    STATE_CONNECTED,
}
