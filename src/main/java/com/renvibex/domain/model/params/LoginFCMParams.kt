/*
 * Values for registering an FCM token together with app instance and advertiser ids.
 */
package com.renvibex.domain.model.params

data class LoginFCMParams(
    val fcmToken: String,
    val appInstanceId: String,
    val advertiserId: String
)
