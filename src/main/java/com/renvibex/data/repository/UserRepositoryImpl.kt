/*
 * Reads and updates the user's server-side data with an access token. Each method turns the token
 * into a header with toHeader, calls ApiService, and maps the reply into Response. Each method
 * checks in the same order: success first, then code 401, then every other failure as Error
 * carrying "code | message". Only updateBalance sends a body, and it returns Success.Empty.
 */
package com.renvibex.data.repository

import com.renvibex.data.ApiService
import com.renvibex.data.model.HistoryModel.Companion.toHistoryModel
import com.renvibex.data.model.UserModel.Companion.toUserModel
import com.renvibex.data.utils.Utils.toHeader
import com.renvibex.data.utils.Utils.toRequestBody
import com.renvibex.domain.Response
import com.renvibex.domain.model.HistoryModel
import com.renvibex.domain.model.UserModel
import com.renvibex.domain.repository.IUserRepository

import javax.inject.Inject

import kotlin.Unit

import org.json.JSONObject

/**
 * Calls map HTTP 401 to Response.ExpiredToken, distinct from Error, so callers can tell a
 * rejected token from other failures.
 */
class UserRepositoryImpl @Inject constructor(private val apiService: ApiService) :
    IUserRepository {

    override suspend fun getHistory(accessToken: String): Response<List<HistoryModel>> {
        val response = apiService.getHistory(accessToken.toHeader())
        return if (response.isSuccessful) {
            val body = response.body()

            // A successful reply with no body becomes Error "History is empty", not an empty list.
            if (body != null) {
                Response.Success.Data(body.toHistoryModel())
            } else {
                Response.Error(Exception("History is empty"))
            }

        } else {
            // The 401 test runs only after isSuccessful is false, so a 2xx reply never becomes
            // ExpiredToken.
            if (response.code() == 401) {
                Response.ExpiredToken
            } else {
                Response.Error(Exception("${response.code()} | ${response.message()}"))
            }
        }
    }

    override suspend fun getUser(accessToken: String): Response<UserModel> {
        // The user is read from the getBalance endpoint, and its body is mapped to UserModel.
        val response = apiService.getBalance(accessToken.toHeader())
        return if (response.isSuccessful) {
            val data = response.body()

            if (data != null) {
                Response.Success.Data(data.toUserModel())
            } else {
                // As in getHistory, a 2xx reply without a body is an Error, not a success.
                Response.Error(Exception("Response data is empty"))
            }
        } else {
            if (response.code() == 401) {
                Response.ExpiredToken
            } else {
                Response.Error(Exception("${response.code()} | ${response.message()}"))
            }
        }
    }

    override suspend fun updateBalance(
        accessToken: String,
        minutes: Int
    ): Response<Unit> {
        // The body is a JSON object with one field. For example, minutes = 30 gives
        // {"minutes":30}, and toRequestBody wraps it for the call.
        val requestBody = JSONObject().apply {
            put("minutes", minutes)
        }
        val header = accessToken.toHeader()
        val body = toRequestBody(requestBody)

        val response = apiService.updateBalance(header, body)
        return if (response.isSuccessful) {
            Response.Success.Empty
        } else if (response.code() == 401) {
            Response.ExpiredToken
        } else {
            Response.Error(Exception("${response.code()} | ${response.message()}"))
        }
    }

}
