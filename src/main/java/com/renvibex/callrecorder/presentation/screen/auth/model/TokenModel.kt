/*
 * Presentation copy of an access and refresh token pair, built from the domain token model.
 */
package com.renvibex.callrecorder.presentation.screen.auth.model

data class TokenModel(
    val accessToken: String,
    val refreshToken: String
) {

    companion object {

        fun com.renvibex.domain.model.TokenModel.toTokenModel(): TokenModel {

            return TokenModel(accessToken, refreshToken)
        }
    }
}
