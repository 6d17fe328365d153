/*
 * Checks the main screen's call history against the backend replacement: grouping by day, times
 * and durations, the screens its buttons open, refreshing an expired token, and the error banner.
 * Subscriber holds the shared steps: sign in over HTTP and store the tokens as the app reads them,
 * fetch the history and register each record's length with the media player shadow, launch onto
 * mainFragment, and read back the day groups shown. Each test class launches the app once.
 * HistoryDaysTest starts a backend of its own on a temporary calls file and points api.url at it
 * before signing in.
 */
package com.renvibex.callrecorder.presentation.screen.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renvibex.backend.BackendServer
import com.renvibex.callrecorder.AppHost
import com.renvibex.callrecorder.MainActivity
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.presentation.screen.main.model.UiHistoryModel
import com.renvibex.data.ApiService
import com.renvibex.data.di.NetworkModule
import com.renvibex.data.repository.TokenRepositoryImpl
import com.renvibex.data.repository.UserRepositoryImpl
import com.renvibex.domain.Response
import com.renvibex.domain.model.TokenModel
import com.renvibex.domain.usecase.GetHistoryUseCase
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A subscriber signed in over the backend replacement's HTTP API, stored as the main screen starts from. */
object Subscriber {
    val prefs get() = AppHost.app.getSharedPreferences("settings", 0)
    /**
     * Parses dateCreated: weekday, month, day, year, time, then "GMT" and an offset such as +0000;
     * Locale.US fixes the English day and month names.
     */
    val created: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US)

    /** Logs [number] in with the SMS code the backend prints and stores the tokens, subscriber, past the first launch. */
    fun signIn(number: String): TokenModel = AppHost.signIn(number).also { store(it) }

    /**
     * Past first launch and a subscriber, so launchMain() opens mainFragment; the tokens go in as
     * Gson JSON under "tokens".
     */
    fun store(tokens: TokenModel) = prefs.edit().putBoolean("isFirstJoin", false)
        .putBoolean("isSubscriber", true).putString("tokens", Gson().toJson(tokens)).commit()

    /** The backend's history; the host's media player learns each record's length from its WAV header. */
    fun history(tokens: TokenModel): List<JSONObject> {
        // The backend answers with a JSON array of calls, newest day first as the tests expect.
        val calls = JSONArray(AppHost.http("user/myhistory", token = tokens.accessToken))
        return (0 until calls.length()).map { calls.getJSONObject(it) }.onEach {
            val url = it.getString("url")
            // Reads only the 44-byte WAV header, which is little-endian.
            val wav = ByteBuffer.wrap(URL(url).openStream().use { s -> s.readNBytes(44) }).order(ByteOrder.LITTLE_ENDIAN)
            // Length in ms = data size (offset 40) × 1000 / byte rate (offset 28); 16000 bytes at
            // 8000 bytes/s gives 2000 ms.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url),
                ShadowMediaPlayer.MediaInfo((wav.getInt(40) * 1000L / wav.getInt(28)).toInt(), 0))
        }
    }

    fun launchMain(): ActivityController<MainActivity> =
        AppHost.launch().also { AppHost.waitForScreen(it.get(), "mainFragment") }

    fun back(a: MainActivity, screen: String) {
        a.onBackPressedDispatcher.onBackPressed()
        AppHost.waitForScreen(a, screen)
    }

    /** The day groups on show: title to rows as "time | duration". */
    fun groups(a: MainActivity): List<Pair<String, List<String>>> {
        val days = a.findViewById<RecyclerView>(R.id.rvHistory)!!
        // Only the day groups laid out as children are read; the tall screen qualifier keeps them
        // all on screen.
        return (0 until days.childCount).map { days.getChildAt(it) }.map { day ->
            val rows = day.findViewById<RecyclerView>(R.id.historyDay_rv)!!
            day.findViewById<TextView>(R.id.historyDay_titleDay)!!.text.toString() to (0 until rows.childCount).map {
                val row = rows.getChildAt(it)
                "${row.findViewById<TextView>(R.id.textHistoryNumber)!!.text} | ${row.findViewById<TextView>(R.id.textHistoryDuration)!!.text}"
            }
        }
    }
}

/** The main screen; the app is launched once per class (the SDKs keep static state). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HistoryTest {
    @Test
    fun mainShowsHistoryByDayAndOpensItsScreens() {
        val calls = Subscriber.history(Subscriber.signIn("+447700900123"))
        val a = Subscriber.launchMain().get()
        AppHost.waitFor { Subscriber.groups(a).isNotEmpty() }
        // Expected titles: Today, Yesterday, otherwise "MMM d", with days taken in UTC.
        val today = LocalDate.now(ZoneOffset.UTC)
        val days = calls.map { ZonedDateTime.parse(it.getString("dateCreated"), Subscriber.created).toLocalDate() }.map {
            if (it == today) "Today" else if (it == today.minusDays(1)) "Yesterday" else it.format(DateTimeFormatter.ofPattern("MMM d", Locale.US))
        }
        assertEquals(listOf("Today", "Yesterday"), days.take(2))
        // Groups must follow the calls' order with matching row counts; groupBy keeps first-seen
        // order.
        assertEquals(days.groupBy { it }.map { it.key to it.value.size }, Subscriber.groups(a).map { it.first to it.second.size })
        // A subscriber's balance reads Unlimited.
        assertEquals("Unlimited", a.findViewById<TextView>(R.id.txtBalanceCount)!!.text.toString())

        AppHost.click(a, R.id.btnMainSettings)
        assertEquals("settingsFragment", AppHost.screen(a))
        Subscriber.back(a, "mainFragment")
        // The stored vip JSON picks the screen the balance and ad buttons open: VIP_2 the second,
        // VIP_SPECIAL_OFFER the first.
        Subscriber.prefs.edit().putString("vip", """{"type":"VIP_2","firstTariff":"7.99week"}""").commit()
        AppHost.click(a, R.id.balanceMain)
        assertEquals("VIPSecondFragment", AppHost.screen(a))
        Subscriber.back(a, "mainFragment")
        Subscriber.prefs.edit().putString("vip", """{"type":"VIP_SPECIAL_OFFER","firstTariff":"1.99week"}""").commit()
        AppHost.click(a, R.id.btnMainAdDetails)
        assertEquals("VIPFirstFragment", AppHost.screen(a))
        Subscriber.back(a, "mainFragment")

        // The list is rebuilt after coming back, so wait for it again before tapping the first
        // row.
        AppHost.waitFor { Subscriber.groups(a).isNotEmpty() }
        (a.findViewById<RecyclerView>(R.id.rvHistory)!!.getChildAt(0).findViewById<RecyclerView>(R.id.historyDay_rv)!!)
            .getChildAt(0).performClick()
        AppHost.waitFor { AppHost.fragment(a) is RecordedFragment }
        // The tapped call arrives as a Serializable "call" argument, and its url is the first
        // call's.
        val call = AppHost.fragment(a).requireArguments().getSerializable("call") as UiHistoryModel
        assertEquals(calls[0].getString("url"), call.url)
    }

    /** 401 is ExpiredToken; the use case then refreshes once, stores the new tokens and retries. */
    @Test
    fun expiredTokenIsRefreshedOnce() = runBlocking {
        val fresh = Subscriber.signIn("+447700900123")
        // Built the way the app's network module builds it, so requests go to the same API.
        val api = NetworkModule().let { it.provideApi(it.provideRetrofit()) }
        val users = UserRepositoryImpl(api)
        // A token the backend rejects yields the shared ExpiredToken object.
        assertSame(Response.ExpiredToken, users.getHistory("stale"))
        // A base path the backend doesn't serve turns the 404 into Response.Error carrying code
        // and message.
        val missing = Retrofit.Builder().baseUrl(AppHost.apiUrl() + "none/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        assertEquals("404 | Not Found", (UserRepositoryImpl(missing).getHistory(fresh.accessToken) as Response.Error).exception.message)

        var refreshes = 0
        // Delegates everything to a real TokenRepositoryImpl but counts refreshToken calls.
        val tokens = object : com.renvibex.domain.repository.ITokenRepository by TokenRepositoryImpl(api, AppHost.app) {
            override suspend fun refreshToken(refreshToken: String) =
                TokenRepositoryImpl(api, AppHost.app).refreshToken(refreshToken).also { refreshes++ }
        }
        // A stale access token with a valid refresh token must cause exactly one refresh.
        tokens.saveTokens(TokenModel("stale", fresh.refreshToken))
        val result = GetHistoryUseCase(users, tokens).get()
        assertEquals(3, (result as Response.Success.Data).data.size)
        assertEquals(1, refreshes)
        // The refresh also issues a new refresh token, and it was saved.
        assertNotEquals(fresh.refreshToken, tokens.getTokens()!!.refreshToken)
        assertTrue(users.getHistory(tokens.getTokens()!!.accessToken) is Response.Success.Data)
    }
}

/** Failures of the history, each shown in the main screen's error banner. */
@RunWith(RobolectricTestRunner::class)
class HistoryBannerTest {
    @Test
    fun historyFailuresShowInTheBanner() {
        // Both tokens are unknown to the backend, so the refresh fails.
        Subscriber.store(TokenModel("stale", "unknown"))
        val a = Subscriber.launchMain().get()
        fun banner(expected: String) {
            val text = a.findViewById<TextView>(R.id.errorText)!!
            // runCatching lets the wait time out quietly, so the assert reports the text actually
            // shown.
            runCatching { AppHost.waitFor { text.text.toString() == expected } }
            assertEquals(expected, text.text.toString())
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.errorMain)!!.visibility)
        }
        fun reopen() {
            AppHost.click(a, R.id.btnMainSettings)
            Subscriber.back(a, "mainFragment")
        }
        banner("Failed to update accessToken")
        // The failed refresh leaves the string "null" stored as tokens.
        assertEquals("null", Subscriber.prefs.getString("tokens", ""))
        // Going to settings and back reloads the history.
        reopen()
        banner("You don't have a subscription")
        Subscriber.signIn("+15550000001") // no calls in calls.tsv
        reopen()
        // A number with no calls gets the internal-error text.
        banner("Internal error, try again later")
    }
}

/** Groups in the order the calls come, Today/Yesterday titles, AM/PM times and durations, from a calls file of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HistoryDaysTest {
    @Test
    fun daysTimesAndDurations() {
        val today = LocalDate.now(ZoneOffset.UTC)
        // Duration in seconds, then an ISO start time; today's and yesterday's rows use the UTC
        // date now, so their titles hold on any day.
        val rows = listOf("59\t${today}T00:01:00Z", "60\t${today.minusDays(1)}T12:00:00Z", "125\t${today}T00:00:00Z",
            "7\t2025-03-05T13:07:00Z", "3600\t2025-03-05T12:30:00Z", "61\t2025-03-15T09:45:00Z")
        val file = Files.createTempFile("calls", ".tsv")
        // The same numbers and direction prefix every row.
        Files.write(file, rows.map { "+15550000002\t+15550000002\t+15550000003\tinbound\t$it" })
        // Port 0 lets the server pick a free port; api.url is set before sign-in, so both the app
        // and Subscriber use this server.
        System.setProperty("api.url", "http://127.0.0.1:${BackendServer.start(0, file).address.port}/api/")
        Subscriber.signIn("+15550000002")
        val a = Subscriber.launchMain().get()
        AppHost.waitFor { Subscriber.groups(a).size == 4 }
        val shown = Subscriber.groups(a)
        // Under 60 seconds shows as seconds, otherwise as min and sec: 125 is 2 min 5 sec and 3600
        // is 60 min 0 sec.
        assertEquals(listOf("Today" to listOf("59 seconds", "2 min 5 sec"), "Yesterday" to listOf("1 min 0 sec"),
            "Mar 5" to listOf("7 seconds", "60 min 0 sec"), "Mar 15" to listOf("1 min 1 sec")),
            shown.map { (day, calls) -> day to calls.map { it.substringAfter(" | ") } })
        // The UTC time in 12-hour form, in file order within each group: 00:01 shows as 12:01 AM
        // and 13:07 as 1:07 PM.
        assertEquals(listOf("12:01 AM", "12:00 AM", "12:00 PM", "1:07 PM", "12:30 PM", "9:45 AM"),
            shown.flatMap { it.second }.map { it.substringBefore(" | ") })
    }
}
