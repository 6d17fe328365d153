/*
 * Code request inputs, mapped positionally into domain parameters, so field order must match the
 * domain constructor.
 */
package com.renvibex.callrecorder.presentation.screen.auth.model.params

data class SendCodeParams(
    val number: String,
    val fcmToken: String
) {

    companion object {

        fun SendCodeParams.toSendCodeParams(): com.renvibex.domain.model.params.SendCodeParams {

            return com.renvibex.domain.model.params.SendCodeParams(number, fcmToken)
        }
    }
}
