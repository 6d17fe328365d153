/*
 * Sends a minutes value to the balance update call with the stored access token, refreshing the
 * token pair and retrying with the same value when the token is reported expired.
 */
package com.renvibex.domain.usecase

import com.renvibex.domain.Response
import com.renvibex.domain.repository.ITokenRepository
import com.renvibex.domain.repository.IUserRepository

class SetBalanceUseCase(private val repository: IUserRepository, private val tokenRepository: ITokenRepository) {
    suspend fun set(minutes: Int): Response<Unit> {
        // Missing tokens give a "Token invalid" error here, while a missing refresh token below
        // gives the subscription error.
        val result = repository.updateBalance(
            tokenRepository.getTokens()?.accessToken?: return Response.Error(Exception("Token invalid")),
            minutes
        )
        if (result is Response.ExpiredToken) {
            val refreshToken = tokenRepository.getTokens()?.refreshToken?: return Response.Error(Exception("You don't have a subscription"))
            val tempToken = tokenRepository.refreshToken(refreshToken)
            if (tempToken is Response.Success.Data) {
                tokenRepository.saveTokens(tempToken.data)
            } else {
                tokenRepository.saveTokens(null)
                return Response.Error(Exception("Failed to update accessToken"))
            }
            // Repeats the update with the same minutes only after the first attempt came back as
            // an expired token.
            return set(minutes)
        }
        return result
    }
}
