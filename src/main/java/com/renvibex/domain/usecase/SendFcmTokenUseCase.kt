/*
 * Forwards an FCM token to the authentication repository without needing a stored access token,
 * returning its response as is.
 */
package com.renvibex.domain.usecase

import com.renvibex.domain.Response
import com.renvibex.domain.repository.IAuthenticationRepository

class SendFcmTokenUseCase(private val repository: IAuthenticationRepository) {
    suspend fun send(token: String): Response<Unit> {
        return repository.sendFCMToken(token)
    }
}
