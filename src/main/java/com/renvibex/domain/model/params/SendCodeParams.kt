/*
 * Input for requesting a code, holding the number and FCM token strings.
 */
package com.renvibex.domain.model.params

data class SendCodeParams(
    val number: String,
    val fcmToken: String
)
