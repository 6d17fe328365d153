/*
 * Builds a JSON body holding a phone number and an FCM token, after mapping from the domain
 * SendCodeParams through toSendCodeParams.
 */
package com.renvibex.data.model.params

import com.google.gson.annotations.SerializedName
import com.renvibex.data.utils.Utils
import okhttp3.RequestBody
import org.json.JSONObject

data class SendCodeParams(
    @SerializedName("phonenumber")
    val number: String,
    @SerializedName("fcmToken")
    val fcmToken: String,
) {
    companion object {
        fun SendCodeParams.toRequestBody(): RequestBody = Utils.toRequestBody(
            JSONObject().apply {
                // The property is named number, but it is sent under "phonenumber", the same key
                // as its annotation.
                put("phonenumber", number)
                put("fcmToken", fcmToken)
            }
        )

        /**
         * Both extensions live in the companion, so callers outside this class must import them
         * from SendCodeParams.Companion.
         */
        fun com.renvibex.domain.model.params.SendCodeParams.toSendCodeParams(): SendCodeParams =
            SendCodeParams(
                number,
                fcmToken
            )
    }
}
