/*
 * Runs AuthenticationRepositoryImpl and ConfirmUseCase against a local HttpServer that records
 * each request and answers with a preset status and body. Each test sets the answer and calls
 * through the real NetworkModule API. It then checks the recorded path with its JSON fields and
 * the Response made of the answer, errors and empty bodies included.
 */
package com.renvibex.callrecorder

import com.renvibex.callrecorder.presentation.screen.auth.model.params.LoginParams
import com.renvibex.callrecorder.presentation.screen.auth.model.params.LoginParams.Companion.toLoginParams
import com.renvibex.callrecorder.presentation.screen.auth.model.params.SendCodeParams
import com.renvibex.callrecorder.presentation.screen.auth.model.params.SendCodeParams.Companion.toSendCodeParams
import com.renvibex.callrecorder.presentation.screen.permission.NotificationViewModel
import com.renvibex.data.di.NetworkModule
import com.renvibex.data.repository.AuthenticationRepositoryImpl
import com.renvibex.data.repository.TokenRepositoryImpl
import com.renvibex.domain.Response
import com.renvibex.domain.model.TokenModel
import com.renvibex.domain.usecase.ConfirmUseCase
import com.renvibex.domain.usecase.SendFcmTokenUseCase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The auth repository's requests (path and JSON keys) and how it reads the server's answers. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    /**
     * Each entry is a request path with its top-level JSON fields as strings; a request without a
     * JSON body makes the handler fail when it parses it.
     */
    private val requests = mutableListOf<Pair<String, Map<String, String>>>()
    /**
     * Every request gets this status and body until answer changes them; the server's handler
     * thread reads them.
     */
    private var status = 200
    private var body = ""
    /**
     * Port 0 picks a free port. JUnit builds a new instance, and so a new server, for each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val json = JSONObject(ex.requestBody.readBytes().decodeToString())
            requests += ex.requestURI.path to json.keys().asSequence().associateWith { json.getString(it) }
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer there is no body, as for a 204 with an empty body.
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * The base URL ends in /api/, so the API's relative paths arrive as /api/auth/...
     */
    private val api = NetworkModule().provideApi(
        Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/api/")
            .addConverterFactory(GsonConverterFactory.create()).build()
    )
    private val repository = AuthenticationRepositoryImpl(api)

    @After
    fun stop() = server.stop(0)

    private fun answer(status: Int, body: String = "") {
        this.status = status
        this.body = body
    }

    private fun message(response: Response<*>) = (response as Response.Error).exception.message

    @Test
    fun loginSendsParamsAndStoresTokens() {
        val tokens = TokenRepositoryImpl(api, AppHost.app)
        val confirm = ConfirmUseCase(repository, tokens)
        val params = LoginParams("+12025550123", "123456", "fcm", "instance", "advertiser").toLoginParams()

        answer(200, """{"access_token":"a","refresh_token":"r"}""")
        // A 200 body with access_token and refresh_token becomes a TokenModel, which confirmCode
        // also saves in the token repository.
        assertEquals(Response.Success.Data(TokenModel("a", "r")), runBlocking { confirm.confirmCode(params) })
        assertEquals(
            "/api/auth/login" to mapOf(
                "phonenumber" to "+12025550123", "code" to "123456", "fcmToken" to "fcm",
                "appInstanceId" to "instance", "advertiserId" to "advertiser"
            ),
            requests.single()
        )
        assertEquals(TokenModel("a", "r"), tokens.getTokens())

        // No body, or an error: the stored tokens stay.
        answer(204)
        // A 204 has no body to read, so the result is an error rather than tokens.
        assertEquals("Response data is empty", message(runBlocking { confirm.confirmCode(params) }))
        answer(400, """{"error":"Wrong or missing code"}""")
        // The message is the status code and the reason phrase; the server's JSON error text is
        // not used.
        assertEquals("400 | Bad Request", message(runBlocking { confirm.confirmCode(params) }))
        assertEquals(TokenModel("a", "r"), tokens.getTokens())
    }

    @Test
    fun sendCodeSendsNumberAndToken() {
        val params = SendCodeParams("+447700900123", "fcm").toSendCodeParams()
        // An empty JSON object with 200 and no body with 204 both count as Success.Empty.
        for (ok in listOf(200 to "{}", 204 to "")) {
            answer(ok.first, ok.second)
            assertEquals(Response.Success.Empty, runBlocking { repository.sendCode(params) })
        }
        assertEquals("/api/auth/sendActivateCode" to mapOf("phonenumber" to "+447700900123", "fcmToken" to "fcm"), requests.last())
        answer(500)
        assertEquals("500 | Internal Server Error", message(runBlocking { repository.sendCode(params) }))
    }

    @Test
    fun fcmTokenSentWithThisVersionsIds() {
        answer(200, "{}")
        assertEquals(Response.Success.Empty, runBlocking { repository.sendFCMToken("token") })
        // Both ids go out as "1" along with the token.
        assertEquals(
            "/api/auth/loginFcmToken" to mapOf("fcmToken" to "token", "appInstanceId" to "1", "advertiserId" to "1"),
            requests.single()
        )
        answer(404)
        assertEquals("404 | Not Found", message(runBlocking { repository.sendFCMToken("token") }))
        // The push screen goes on with any answer: an error is reported too.
        val model = NotificationViewModel(SendFcmTokenUseCase(repository)).apply { sendToken("token") }
        // The view model posts false after the 404; waitFor drains the main looper so that value
        // can arrive.
        AppHost.waitFor { model.sendFCMLiveData.value == false }
    }
}
