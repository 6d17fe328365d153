package com.renvibex.callrecorder.presentation.screen.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.masoudss.lib.SeekBarOnProgressChanged
import com.masoudss.lib.WaveformSeekBar
import com.renvibex.backend.BackendServer
import com.renvibex.callrecorder.AppHost
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.presentation.screen.main.model.UiHistoryModel
import java.io.File
import java.net.URL
import java.time.Duration
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A call opened from the main screen, played, sought, shared and paused by a stop. */
@RunWith(RobolectricTestRunner::class)
class RecordedCallTest {
    @Test
    fun recordPlaysSeeksSharesAndPausesOnStop() {
        val callsFile = Files.createTempFile("calls", ".tsv")
        Files.write(callsFile, listOf("+12025550123\t+12025550123\t+13105550188\toutbound-dial\t75\t2025-03-05T00:01:00Z"))
        val server = BackendServer.start(0, callsFile)
        System.setProperty("api.url", "http://127.0.0.1:${server.address.port}/api/")
        val calls = Subscriber.history(Subscriber.signIn("+12025550123"))
        val controller = Subscriber.launchMain()
        val a = controller.get()
        AppHost.waitFor { Subscriber.groups(a).isNotEmpty() }
        a.findViewById<RecyclerView>(R.id.rvHistory)!!.getChildAt(0).findViewById<RecyclerView>(R.id.historyDay_rv)!!
            .getChildAt(0).performClick()
        AppHost.waitFor { AppHost.fragment(a) is RecordedFragment }
        val f = AppHost.fragment(a) as RecordedFragment
        val call = f.requireArguments().getSerializable("call") as UiHistoryModel
        assertEquals("Call record • 0:01 5 Mar 2025", a.findViewById<TextView>(R.id.record_textTypeDate)!!.text.toString())

        val bar = a.findViewById<WaveformSeekBar>(R.id.record_seekBar)!!
        val play = a.findViewById<View>(R.id.record_btnPlay)!!
        AppHost.waitFor { play.visibility == View.VISIBLE && bar.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.record_progressBar)!!.visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.record_btnShare)!!.visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.record_btnDelete)!!.visibility)
        assertEquals(calls[0].getString("duration").toFloat() * 1000, bar.maxProgress)
        assertTrue((WaveformSeekBar::class.java.getDeclaredField("samples").apply { isAccessible = true }.get(bar) as FloatArray).isNotEmpty())

        val icon = a.findViewById<ImageView>(R.id.imagePlayPause)!!
        fun icon() = shadowOf(icon.drawable).createdFromResId
        // The seek bar hears its progress on the main thread only, and the playback timer ends with the screen.
        val seekThreads = mutableSetOf<Thread>()
        val seek = bar.onProgressChanged!!
        bar.onProgressChanged = object : SeekBarOnProgressChanged {
            override fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Float, fromUser: Boolean) {
                seekThreads += Thread.currentThread()
                seek.onProgressChanged(waveformSeekBar, progress, fromUser)
            }
        }
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()
        val otherTimers = timers()
        play.performClick()
        assertTrue(f.player.isPlaying)
        assertEquals(R.drawable.pause, icon())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        AppHost.waitFor { bar.progress >= 3000f }
        play.performClick()
        assertFalse(f.player.isPlaying)
        assertEquals(R.drawable.ic_play_arrow, icon())

        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bar.width / 2f, bar.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals((bar.maxProgress / 2).toInt(), f.player.currentPosition)

        // On API 33 and later the app's own folder is written without asking for storage.
        val share = a.findViewById<View>(R.id.record_btnShare)!!
        share.performClick()
        assertNull(shadowOf(a).lastRequestedPermission)
        var chooser: Intent? = null
        AppHost.waitFor { chooser = shadowOf(a).nextStartedActivity; chooser?.action == Intent.ACTION_CHOOSER }
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.renvibex.callrecorder.provider", uri.authority)
        val file = File(a.getExternalFilesDir(Environment.DIRECTORY_DCIM), uri.lastPathSegment!!)
        assertTrue(file.name, file.name.matches(Regex("record-\\d+-\\d+-\\d{4}-\\d+:\\d+\\.mp3")))
        assertArrayEquals(URL(call.url).readBytes(), file.readBytes())
        assertEquals("Download successfully!", ShadowToast.getTextOfLatestToast())
        // With the record out of reach the user is told, and can tap share again.
        server.stop(0)
        share.performClick()
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Download failed, try again!" }
        assertTrue(share.isEnabled)
        assertEquals(setOf(Looper.getMainLooper().thread), seekThreads)

        play.performClick()
        controller.pause().stop()
        assertFalse(f.player.isPlaying)
        assertEquals(R.drawable.ic_play_arrow, icon())
        controller.start().resume()
        val timer = (timers() - otherTimers).single()
        a.findViewById<View>(R.id.record_btnBack)!!.performClick()
        AppHost.waitForScreen(a, "mainFragment")
        AppHost.waitFor { !timer.isAlive }

        // A call with no record opens without a player and can be left.
        AppHost.navHost(a).navController.navigate(R.id.action_mainFragment_to_recordedFragment,
            Bundle().apply { putSerializable("call", call.copy(url = null)) })
        AppHost.waitFor { AppHost.fragment(a) is RecordedFragment && AppHost.fragment(a) !== f }
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.record_btnPlay)!!.visibility)
        Subscriber.back(a, "mainFragment")
    }
}
