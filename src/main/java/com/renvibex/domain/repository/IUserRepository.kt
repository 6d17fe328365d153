/*
 * User data calls that each take an access token, so callers must first read one from the token
 * store.
 */
package com.renvibex.domain.repository

import com.renvibex.domain.Response
import com.renvibex.domain.model.HistoryModel
import com.renvibex.domain.model.UserModel

interface IUserRepository {
    suspend fun getHistory(accessToken: String): Response<List<HistoryModel>>
    suspend fun getUser(accessToken: String): Response<UserModel>
    suspend fun updateBalance(accessToken: String, minutes: Int): Response<Unit>
}
