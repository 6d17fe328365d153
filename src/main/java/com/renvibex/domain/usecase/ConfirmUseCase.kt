/*
 * Confirms a sign-in code through the authentication repository and keeps the returned tokens so
 * later use cases can read them.
 */
package com.renvibex.domain.usecase

import com.renvibex.domain.Response
import com.renvibex.domain.model.TokenModel
import com.renvibex.domain.model.params.LoginParams
import com.renvibex.domain.repository.IAuthenticationRepository
import com.renvibex.domain.repository.ITokenRepository

class ConfirmUseCase(private val repository: IAuthenticationRepository, private val tokenRepository: ITokenRepository) {
    suspend fun confirmCode(params: LoginParams): Response<TokenModel> {
        val result = repository.confirmNumber(params)
        // Only a Success.Data result carries tokens to save; any other response is returned
        // unchanged and leaves the stored tokens as they were.
        if (result is Response.Success.Data) {
            tokenRepository.saveTokens(result.data)
        }
        return result
    }
}
