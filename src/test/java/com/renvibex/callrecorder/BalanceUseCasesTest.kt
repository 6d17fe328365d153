/*
 * Builds the balance use cases from the app's own NetworkModule, DataModule and DomainModule and
 * runs them against the backend replacement, with tokens from a real sign-in. The tests cover
 * reading and setting minutes, the errors without tokens, and the refresh when the access token is
 * refused.
 */
package com.renvibex.callrecorder

import com.renvibex.callrecorder.di.DomainModule
import com.renvibex.data.di.DataModule
import com.renvibex.data.di.NetworkModule
import com.renvibex.domain.Response
import com.renvibex.domain.model.TokenModel
import com.renvibex.domain.model.UserModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The balance use cases as the app's modules provide them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class BalanceUseCasesTest {
    private val network = NetworkModule()
    private val data = DataModule()
    private lateinit var tokens: com.renvibex.domain.repository.ITokenRepository
    private lateinit var getUser: com.renvibex.domain.usecase.GetUserUseCase
    private lateinit var setBalance: com.renvibex.domain.usecase.SetBalanceUseCase

    @Before
    fun provide() {
        // Sets api.url, starting the backend if needed, before provideRetrofit builds the client.
        AppHost.apiUrl()
        val api = network.provideApi(network.provideRetrofit())
        val users = data.provideUserRepository(api)
        // Tokens live in the app's preferences, which Robolectric gives each test fresh, so every
        // test starts signed out.
        tokens = data.provideTokenRepository(api, AppHost.app)
        getUser = DomainModule().provideGetBalanceUseCase(users, tokens)
        setBalance = DomainModule().provideSetBalanceUseCase(users, tokens)
    }

    @Test
    fun aSignedInUserReadsAndSetsTheMinutes() = runBlocking {
        tokens.saveTokens(AppHost.signIn("+12025550123"))

        val before = (getUser.get() as Response.Success.Data<UserModel>).data
        // For example, 10 stored minutes become 15, with the same user id.
        assertEquals(Response.Success.Empty, setBalance.set(before.minutes + 5))
        assertEquals(UserModel(before.id, before.minutes + 5), (getUser.get() as Response.Success.Data).data)
    }

    @Test
    fun withoutTokensEachAnswersItsError() = runBlocking {
        assertEquals("You don't have a subscription", (getUser.get() as Response.Error).exception.message)
        assertEquals("Token invalid", (setBalance.set(3) as Response.Error).exception.message)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndARefusedRefreshClearsTheTokens() = runBlocking {
        val signedIn = AppHost.signIn("+447700900123")
        // Only the access token is spoiled. The refresh token still works, so getUser succeeds
        // after a refresh that also replaces the refresh token.
        tokens.saveTokens(TokenModel("expired", signedIn.refreshToken))

        assert(getUser.get() is Response.Success.Data)
        assertNotEquals(signedIn.refreshToken, tokens.getTokens()!!.refreshToken)

        val refreshToken = tokens.getTokens()!!.refreshToken
        tokens.saveTokens(TokenModel("expired", refreshToken))
        assertEquals(Response.Success.Empty, setBalance.set(125))
        // setBalance refreshes in the same way; the next getUser reads 125 with these tokens and
        // stores no newer pair.
        val refreshed = tokens.getTokens()!!
        assertNotEquals(refreshToken, refreshed.refreshToken)
        assertEquals(125, (getUser.get() as Response.Success.Data).data.minutes)
        assertEquals(refreshed, tokens.getTokens())

        // This first refresh token was already replaced, so the refresh is refused, the use case
        // answers its error and the stored tokens are cleared.
        tokens.saveTokens(TokenModel("expired", signedIn.refreshToken))
        assertEquals("Failed to update accessToken", (getUser.get() as Response.Error).exception.message)
        assertNull(tokens.getTokens())
    }
}
