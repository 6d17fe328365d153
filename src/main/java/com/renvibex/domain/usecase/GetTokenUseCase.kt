/*
 * Returns the stored token pair as it is, or null when none is saved.
 */
package com.renvibex.domain.usecase

import com.renvibex.domain.repository.ITokenRepository

class GetTokenUseCase(private val repository: ITokenRepository) {
    fun getToken() = repository.getTokens()
}
