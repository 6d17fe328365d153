/*
 * Refreshes a token over the network and keeps a TokenModel in local storage. refreshToken sends
 * the token as a header built by toHeader and maps the reply into Response. saveTokens and
 * getTokens never touch the network. They share only the private "settings" preferences file and
 * the TOKENS key.
 */
package com.renvibex.data.repository

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvibex.data.ApiService
import com.renvibex.data.model.TokenModel.Companion.toTokenModel
import com.renvibex.data.utils.Utils.toHeader
import com.renvibex.domain.Response
import com.renvibex.domain.model.TokenModel
import com.renvibex.domain.repository.ITokenRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class TokenRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    @ApplicationContext private val context: Context
) : ITokenRepository {

    /**
     * Lazy, so the "settings" file is opened on first use, not at injection.
     */
    private val sPrefs: SharedPreferences by lazy { context.getSharedPreferences("settings", Context.MODE_PRIVATE) }

    override suspend fun refreshToken(token: String): Response<TokenModel> {
        val result = apiService.refreshToken(token.toHeader())
        return if (result.isSuccessful) {
            // The body is the data-layer TokenModel. toTokenModel turns it into the domain model.
            val data: com.renvibex.data.model.TokenModel? = result.body()

            if (data != null) {
                Response.Success.Data(data.toTokenModel())
            } else {
                Response.Error(Exception("Response data is empty"))
            }
        } else {
            Response.Error(Exception("${result.code()} | ${result.message()}"))
        }
    }

    /**
     * Gson writes a null value as the text "null", so saving null stores that string rather than
     * removing the key. apply updates memory at once and writes to disk later.
     */
    override fun saveTokens(value: TokenModel?) =
        sPrefs.edit().putString(TOKENS, Gson().toJson(value)).apply()

    override fun getTokens(): TokenModel? {
        // The TypeToken gives Gson the domain TokenModel type. A missing key returns null, and so
        // does a stored "null", which parses back to null.
        val type = object : TypeToken<TokenModel>() {}.type
        return sPrefs.getString(TOKENS, null)?.let { Gson().fromJson<TokenModel>(it, type) }
    }

    /**
     * getTokens and saveTokens must use this key so they read and write the same entry.
     */
    private val TOKENS = "tokens"

}
