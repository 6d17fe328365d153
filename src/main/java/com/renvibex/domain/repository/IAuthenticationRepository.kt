/*
 * Declares the sign-in calls: confirming a number returns a token pair, while sending a code and
 * sending an FCM token report only success or failure.
 */
package com.renvibex.domain.repository

import com.renvibex.domain.Response
import com.renvibex.domain.model.TokenModel
import com.renvibex.domain.model.params.LoginParams
import com.renvibex.domain.model.params.SendCodeParams

interface IAuthenticationRepository {
    suspend fun confirmNumber(params: LoginParams): Response<TokenModel>
    suspend fun sendCode(params: SendCodeParams): Response<Unit>
    suspend fun sendFCMToken(token: String): Response<Unit>

}
