/*
 * Drives the app under Robolectric for the start program and the tests. apiUrl fixes the backend
 * address and starts the local replacement at most once per JVM. launch then sets the network
 * state, creates the Facebook init provider, delivers an FCM token and builds MainActivity, and it
 * runs the main looper until a screen is chosen. The other helpers read the current destination,
 * click, take screenshots and call the backend directly.
 */
package com.renvibex.callrecorder

import android.content.Intent
import com.renvibex.callrecorder.application.App
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.renvibex.backend.BackendServer
import com.sun.net.httpserver.HttpServer
import com.renvibex.domain.model.TokenModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.util.UUID
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part of a start that a device does and Robolectric doesn't: the backend replacement,
 * the manifest's init providers and the FCM token that Play services hands the app. The start and
 * the tests use it alike.
 */
object AppHost {
    /**
     * Port 0 lets the system pick a free port; the stub path resolves against the working
     * directory.
     */
    private val backend: HttpServer by lazy {
        BackendServer.start(0, Paths.get("stubs/backend/calls.tsv"))
    }

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The backend the app talks to: the one named by api.url, else one started here. */
    fun apiUrl(): String {
        // Only the first call without a given api.url starts the backend; later calls return the
        // same address.
        if (System.getProperty("api.url") == null) {
            System.setProperty("api.url", "http://127.0.0.1:${backend.address.port}/api/")
        }
        return System.getProperty("api.url")
    }

    /** Gives the host's network internet, as a device online has, or takes it away. */
    fun online(online: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        // A new capabilities object has no capabilities, so going offline keeps the active network
        // but takes internet away from it.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Starts the app as its host does and waits until MainActivity has chosen its screen. */
    fun launch(intent: Intent? = null, online: Boolean = true): ActivityController<MainActivity> {
        apiUrl()
        // Order matters here. The address and the network state must be in place before the
        // activity starts, and the token must be in settings before the activity is built.
        online(online)
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
        deliverToken("fcm-" + UUID.randomUUID())
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Offline, the activity stops at its no-internet dialog, so there is no splash result to
        // wait for.
        waitFor { controller.get().isSplashScreenLoaded || !online }
        return controller
    }

    /** Hands the app a new FCM token through the messaging library, as Play services does. */
    fun deliverToken(token: String) {
        // The library keeps its service connection in a static, bound to an earlier test's app.
        FcmBroadcastProcessor.reset()
        FcmBroadcastProcessor(app).process(
            Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)
        )
        // Each launch uses a fresh UUID token, and the wait is for this exact token, so an earlier
        // token can't end the wait.
        waitFor { app.getSharedPreferences("settings", 0).getString("fcmToken", null) == token }
    }

    /** Runs the main looper until the condition holds, as time passes for the app's threads. */
    fun waitFor(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        // The deadline uses wall-clock time. A condition that is already true returns at once.
        // Each failed check sleeps 10 ms and then drains the main looper, and the loop throws
        // IllegalStateException once the timeout, 15 s by default, is over.
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /** The resource name of the screen on show, e.g. "mainFragment". */
    fun screen(activity: MainActivity): String =
        activity.resources.getResourceEntryName(navHost(activity).navController.currentDestination!!.id)

    /** Waits until the app shows the named screen. */
    fun waitForScreen(activity: MainActivity, screen: String) = waitFor { screen(activity) == screen }

    /** Clicks the view with this id and lets the app handle the click. */
    fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        // Idling runs the work the click posted to the main thread before this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * NavHostFragment makes the current destination's fragment its primary navigation fragment, so
     * this is the screen on show.
     */
    fun fragment(activity: MainActivity): Fragment =
        navHost(activity).childFragmentManager.primaryNavigationFragment!!

    /** Draws the activity's window into target/screens/<name>.png. */
    fun screenshot(activity: MainActivity, name: String): File {
        val view = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, e.g. 720 by 1280 px at AppStart's
        // 360x640 dp xhdpi; a view of zero size makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Signs a number in with the backend replacement, reading the SMS code from its console. */
    fun signIn(number: String): TokenModel {
        val console = ByteArrayOutputStream()
        val out = System.out
        // Standard output is captured only around the send call and is restored in finally even if
        // the call fails. Autoflush puts each println into the buffer at once.
        System.setOut(PrintStream(console, true))
        try {
            http("auth/sendActivateCode", """{"phonenumber":"$number","fcmToken":"t"}""")
        } finally {
            System.setOut(out)
        }
        // Regex.escape keeps a leading + literal. For "+12025550123" the code is the six digits
        // after "SMS code for +12025550123: ", and a missing line fails on !!.
        val code = Regex("SMS code for ${Regex.escape(number)}: (\\d{6})").find(console.toString())!!.groupValues[1]
        val answer = JSONObject(http("auth/login", """{"phonenumber":"$number","code":"$code",""" +
            """"fcmToken":"t","appInstanceId":"a","advertiserId":"b"}"""))
        return TokenModel(answer.getString("access_token"), answer.getString("refresh_token"))
    }

    /** Calls the backend replacement: a POST when there is a body, with the bearer token if given. */
    fun http(path: String, body: String? = null, token: String? = null): String {
        // The path is appended to the api.url, e.g. ".../api/" plus "auth/login"; without a body
        // the request stays a GET.
        val connection = URL(apiUrl() + path).openConnection() as HttpURLConnection
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // Any status other than 200, 204 included, fails with the path and the status.
        check(connection.responseCode == 200) { "$path answered ${connection.responseCode}" }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }
}
