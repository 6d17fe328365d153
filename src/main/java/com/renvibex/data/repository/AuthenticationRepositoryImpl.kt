/*
 * Wraps the authentication calls on ApiService and turns each HTTP reply into the domain Response
 * type. Each method builds a request body from its input, awaits the matching API call, then
 * checks the status. A success with a payload becomes Success.Data, a success without a payload
 * becomes Success.Empty, and a non-2xx reply becomes Error. The class holds no state besides the
 * injected ApiService, so the calls can be made in any order.
 */
package com.renvibex.data.repository

import android.util.Log

import com.renvibex.data.ApiService
import com.renvibex.data.model.TokenModel.Companion.toTokenModel
import com.renvibex.data.model.params.LoginFCMParams
import com.renvibex.data.model.params.LoginFCMParams.Companion.toRequestBody
import com.renvibex.data.model.params.LoginParams.Companion.toLoginParams
import com.renvibex.data.model.params.LoginParams.Companion.toRequestBody
import com.renvibex.data.model.params.SendCodeParams.Companion.toRequestBody
import com.renvibex.data.model.params.SendCodeParams.Companion.toSendCodeParams
import com.renvibex.domain.Response
import com.renvibex.domain.model.TokenModel
import com.renvibex.domain.model.params.LoginParams
import com.renvibex.domain.model.params.SendCodeParams
import com.renvibex.domain.repository.IAuthenticationRepository

import javax.inject.Inject

import kotlin.Unit

class AuthenticationRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
) : IAuthenticationRepository {

    override suspend fun confirmNumber(params: LoginParams): Response<TokenModel> {
        // Conversion takes two steps: the domain LoginParams becomes the data-layer LoginParams,
        // which then becomes the request body.
        val request = params.toLoginParams().toRequestBody()

        val response = apiService.authConfirm(request)
        // isSuccessful is true only for 2xx codes, so every other status ends in the last branch.
        return if (response.isSuccessful) {
            val data = response.body()

            // A 2xx reply can still have no body. That case is reported as Error, because the
            // declared result must carry a TokenModel.
            if (data != null) {
                Response.Success.Data(data.toTokenModel())
            } else {
                Response.Error(Exception("Response data is empty"))
            }
        } else {
            // The message joins the code and the reason, so code 400 with message Bad Request
            // gives "400 | Bad Request".
            Response.Error(Exception("${response.code()} | ${response.message()}"))
        }
    }

    override suspend fun sendCode(params: SendCodeParams): Response<Unit> {
        Log.i("app_check", "sendCode: $params")
        val request = params.toSendCodeParams().toRequestBody()

        val response = apiService.authPhone(request)
        Log.i("app_check", "asd: ${response.isSuccessful} ${response.code()} ${response.errorBody()}")
        // Only the status counts here. Any success body is ignored and reported as Success.Empty.
        return if (response.isSuccessful) {
            Response.Success.Empty
        } else {
            Response.Error(Exception("${response.code()} | ${response.message()}"))
        }
    }

    override suspend fun sendFCMToken(token: String): Response<Unit> {
        // Only the token reaches this call: appInstanceId and advertiserId are sent as "1".
        val data = LoginFCMParams(fcmToken = token, appInstanceId = "1", advertiserId = "1")
        Log.i("app_check", "sendFCMToken: $data")
        val request = data.toRequestBody()
        val response = apiService.loginFCMToken(body = request)
        // The same status-only mapping as sendCode.
        return if (response.isSuccessful) {
            Response.Success.Empty
        } else {
            Response.Error(Exception("${response.code()} | ${response.message()}"))
        }
    }

}
