/*
 * Maps the domain login parameters (phone number, code and the three device identifiers) into this
 * data class, whose toRequestBody builds the JSON body for login.
 */
package com.renvibex.data.model.params

import com.google.gson.annotations.SerializedName
import com.renvibex.data.utils.Utils
import okhttp3.RequestBody
import org.json.JSONObject

data class LoginParams(
    @SerializedName("phonenumber")
    val phoneNumber: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("fcmToken")
    val fcmToken: String,
    @SerializedName("appInstanceId")
    val appInstanceId: String,
    @SerializedName("advertiserId")
    val advertiserId: String,
) {
    companion object {
        fun LoginParams.toRequestBody(): RequestBody = Utils.toRequestBody(
            JSONObject().apply {
                // The key is "phonenumber" in all lower case, matching the annotation on
                // phoneNumber rather than the property name.
                put("phonenumber", phoneNumber)
                put("code", code)
                put("fcmToken", fcmToken)
                put("appInstanceId", appInstanceId)
                put("advertiserId", advertiserId)
            }
        )

        /**
         * Arguments are positional, so swapping two String fields in either class still compiles
         * but sends values under the wrong keys.
         */
        fun com.renvibex.domain.model.params.LoginParams.toLoginParams(): LoginParams =
            LoginParams(phoneNumber, code, fcmToken, appInstanceId, advertiserId)
    }
}
