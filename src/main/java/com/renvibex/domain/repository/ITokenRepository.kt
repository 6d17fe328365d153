/*
 * Stores, reads and clears the current token pair, and trades a refresh token for a new pair.
 */
package com.renvibex.domain.repository

import com.renvibex.domain.Response
import com.renvibex.domain.model.TokenModel

interface ITokenRepository {
    fun saveTokens(value: TokenModel?)
    fun getTokens(): TokenModel?
    suspend fun refreshToken(refreshToken: String): Response<TokenModel>
}
