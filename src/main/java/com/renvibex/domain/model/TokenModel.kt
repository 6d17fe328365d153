/*
 * The access and refresh token pair that login returns and the token repository stores.
 */
package com.renvibex.domain.model

data class TokenModel(
    val accessToken: String,
    val refreshToken: String
)
