/*
 * Gson shape of the auth token response, read from snake_case JSON keys.
 */
package com.renvibex.data.model

import com.google.gson.annotations.SerializedName

data class TokenModel(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String
) {
    companion object {
        /**
         * Copies both tokens unchanged into the domain model.
         */
        fun TokenModel.toTokenModel(): com.renvibex.domain.model.TokenModel {
            return com.renvibex.domain.model.TokenModel(accessToken, refreshToken)
        }
    }
}
