/*
 * Loads history with the stored access token; when the server reports it expired, it trades the
 * refresh token for a new pair, saves it and runs again.
 */
package com.renvibex.domain.usecase

import com.renvibex.domain.Response
import com.renvibex.domain.model.HistoryModel
import com.renvibex.domain.repository.ITokenRepository
import com.renvibex.domain.repository.IUserRepository

class GetHistoryUseCase(private val repository: IUserRepository, private val tokenRepository: ITokenRepository) {
    suspend fun get(): Response<List<HistoryModel>> {
        // With no stored tokens the elvis return ends the call with an error before any request is
        // made.
        val result = repository.getHistory(tokenRepository.getTokens()?.accessToken?: return Response.Error(Exception("You don't have a subscription")))
        if (result is Response.ExpiredToken) {
            val refreshToken = tokenRepository.getTokens()?.refreshToken?: return Response.Error(Exception("You don't have a subscription"))
            val tempToken = tokenRepository.refreshToken(refreshToken)
            if (tempToken is Response.Success.Data) {
                tokenRepository.saveTokens(tempToken.data)
            } else {
                // A failed refresh clears the stored tokens, so later calls fail at the first
                // check until new tokens are saved.
                tokenRepository.saveTokens(null)
                return Response.Error(Exception("Failed to update accessToken"))
            }
            // Retries with the newly saved token; each further expiry repeats the refresh and
            // retry.
            return get()
        }
        return result
    }
}
