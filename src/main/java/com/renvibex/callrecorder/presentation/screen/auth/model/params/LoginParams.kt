/*
 * Login inputs (phone, code, device identifiers) converted one-to-one into the domain login
 * parameters.
 */
package com.renvibex.callrecorder.presentation.screen.auth.model.params

data class LoginParams(
    val phoneNumber: String,
    val code: String,
    val fcmToken: String,
    val appInstanceId: String,
    val advertiserId: String
) {

    companion object {

        fun LoginParams.toLoginParams(): com.renvibex.domain.model.params.LoginParams {

            // All arguments are positional Strings, so a reordered domain constructor would
            // silently swap values.
            return com.renvibex.domain.model.params.LoginParams(
                phoneNumber,
                code,
                fcmToken,
                appInstanceId,
                advertiserId
            )
        }
    }
}
