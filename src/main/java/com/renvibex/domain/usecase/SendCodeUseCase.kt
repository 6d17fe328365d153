/*
 * Passes code-sending parameters straight to the authentication repository and returns its
 * response without touching stored tokens.
 */
package com.renvibex.domain.usecase

import com.renvibex.domain.Response
import com.renvibex.domain.model.params.SendCodeParams
import com.renvibex.domain.repository.IAuthenticationRepository

class SendCodeUseCase(private val repository: IAuthenticationRepository) {
    suspend fun sendCode(params: SendCodeParams): Response<Unit> = repository.sendCode(params)
}
