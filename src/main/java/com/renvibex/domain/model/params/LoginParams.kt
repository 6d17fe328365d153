/*
 * Login input combining phone number and code with the FCM token and device ids.
 */
package com.renvibex.domain.model.params

data class LoginParams(
    val phoneNumber: String,
    val code: String,
    val fcmToken: String,
    val appInstanceId: String,
    val advertiserId: String
)
