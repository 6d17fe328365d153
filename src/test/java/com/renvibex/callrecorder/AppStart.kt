/*
 * Runs the app's start once and reports on it: the backend address, the start screen's resource
 * name and a PNG of that screen, or a note when the app closed offline. NATIVE graphics makes the
 * drawing hold real pixels.
 */
package com.renvibex.callrecorder

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start in its host (README): Robolectric creates App and launches MainActivity against
 * the backend named by api.url, then this prints the screen the app chose and draws it to a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        println("Backend: " + AppHost.apiUrl())
        val activity = AppHost.launch().get()
        // A finishing activity means it stopped at its no-internet dialog, so there is no screen
        // to draw.
        if (activity.isFinishing) {
            println("No internet: the app showed its dialog and closed")
            return
        }
        // Background loads such as the onboarding animation finish before the picture is drawn.
        val settled = System.currentTimeMillis() + 2_000
        AppHost.waitFor { System.currentTimeMillis() > settled }
        val screen = AppHost.screen(activity)
        println("Start screen: $screen")
        println("Picture of it: " + AppHost.screenshot(activity, screen).absolutePath)
    }
}
