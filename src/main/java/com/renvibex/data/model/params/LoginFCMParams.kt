/*
 * Maps the domain login-FCM parameters into this data class, and toRequestBody then turns that
 * class into a JSON request body.
 */
package com.renvibex.data.model.params

import com.google.gson.annotations.SerializedName
import com.renvibex.data.utils.Utils
import okhttp3.RequestBody
import org.json.JSONObject

data class LoginFCMParams(
    @SerializedName("fcmToken")
    val fcmToken: String,
    @SerializedName("appInstanceId")
    val appInstanceId: String,
    @SerializedName("advertiserId")
    val advertiserId: String,
) {
    companion object {
        fun LoginFCMParams.toRequestBody(): RequestBody = Utils.toRequestBody(
            JSONObject().apply {
                put("fcmToken", fcmToken)
                put("appInstanceId", appInstanceId)
                put("advertiserId", advertiserId)
            }
        )

        /**
         * The fully qualified receiver separates the domain class from this one, which shares its
         * simple name; arguments are passed by position, so the field order must match.
         */
        fun com.renvibex.domain.model.params.LoginFCMParams.toLoginFCMParams(): LoginFCMParams =
            LoginFCMParams(fcmToken, appInstanceId, advertiserId)
    }
}
