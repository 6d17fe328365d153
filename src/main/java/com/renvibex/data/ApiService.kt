/*
 * Retrofit interface for the backend, with one suspend function per HTTP endpoint. Each returns
 * the raw Response, so callers must check the status code and the body themselves. Auth calls take
 * a prebuilt RequestBody. User calls take the Authorization header value exactly as the caller
 * passes it.
 */
package com.renvibex.data

import com.google.gson.GsonBuilder
import com.renvibex.data.model.HistoryModel
import com.renvibex.data.model.TokenModel
import com.renvibex.data.model.UserModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {
    @POST("auth/sendActivateCode")
    suspend fun authPhone(@Body body: RequestBody): Response<ResponseBody>

    /**
     * Exchanges the activation code from authPhone for an access and refresh token pair.
     */
    @POST("auth/login")
    suspend fun authConfirm(@Body body: RequestBody): Response<TokenModel>

    /**
     * Takes the refresh token, not the access token, in the Authorization header.
     */
    @POST("auth/refresh-tokens")
    suspend fun refreshToken(@Header("Authorization") refreshToken: String): Response<TokenModel>

    @GET("user/myhistory")
    suspend fun getHistory(@Header("Authorization") accessToken: String): Response<List<HistoryModel>>

    @GET("user/myprofile")
    suspend fun getBalance(@Header("Authorization") accessToken: String): Response<UserModel>

    @POST("auth/loginFcmToken")
    suspend fun loginFCMToken(@Body body: RequestBody): Response<ResponseBody>

    @POST("user/updateMinutes")
    suspend fun updateBalance(@Header("Authorization") accessToken: String, @Body body: RequestBody): Response<ResponseBody>

    companion object {
        // Built when the companion is first used, separately from the client in NetworkModule. The
        // "api.url" system property overrides the default base URL, which must end with "/".
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("api.url", "https://api.recorder-backend.example/api/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(ApiService::class.java)
    }
}
