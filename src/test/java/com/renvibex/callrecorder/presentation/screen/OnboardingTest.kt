/*
 * Walks the onboarding pager from a fresh launch through its four pages to the first VIP screen,
 * with native graphics so the Lottie views really draw. For each page it waits for the pager to
 * settle, checks that the animation paints an opaque centre pixel and that only that page's
 * indicator dot is orange, then taps Next and keeps the page title. The titles are then compared
 * as text, and the first must carry one red span over "Pro". Last come the tutorial_complete
 * event, recorded by the AnalyticsEvents shadow, and the cleared first-join flag.
 */
package com.renvibex.callrecorder.presentation.screen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.renvibex.callrecorder.AppHost
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.presentation.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The onboarding pager from a first launch to the first VIP screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [AnalyticsEvents::class])
class OnboardingTest {
    @Test
    fun fourPagesThenTheFirstVipScreen() {
        // Nothing is preset, so the app starts as a first launch on the onboarding pager.
        val activity = AppHost.launch().get()
        val pager = activity.findViewById<ViewPager2>(R.id.onboarding_viewPager)!!
        val dots = activity.findViewById<ViewGroup>(R.id.onboarding_indicator)!!
        val orange = activity.getColor(R.color.orange)
        // Pages 0 to 3 in turn; each pass yields that page's title as a CharSequence, so its spans
        // survive.
        val titles = (0..3).map { page ->
            AppHost.waitFor { pager.currentItem == page && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
            // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the page's
            // holder is looked up there.
            val item = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            // The placeholder animation arrives asynchronously and then shows a solid shape.
            val lottie = item.findViewById<LottieAnimationView>(R.id.onboarding_lottieAnim)!!
            AppHost.waitFor { lottie.composition != null }
            val bitmap = Bitmap.createBitmap(lottie.width, lottie.height, Bitmap.Config.ARGB_8888)
            lottie.draw(Canvas(bitmap))
            // A fresh bitmap is fully transparent, so alpha 255 at the centre shows the animation
            // drew something opaque.
            assertEquals(255, Color.alpha(bitmap.getPixel(lottie.width / 2, lottie.height / 2)))
            // Indices of the dots whose fill is orange; exactly the current page's dot must be.
            val selected = (0 until dots.childCount).filter {
                (dots.getChildAt(it).background as GradientDrawable).color!!.defaultColor == orange
            }
            assertEquals(listOf(page), selected)
            activity.findViewById<TextView>(R.id.onboarding_btnNext)!!.performClick()
            item.findViewById<TextView>(R.id.onbText)!!.text
        }

        assertEquals(listOf("Call recorder Pro.\nIt`s really works", "Record incoming &\noutgoing Calls",
            "Automatic Save all\nyour records", "Listen and share any\nrecord"), titles.map { it.toString() })
        val red = (titles[0] as Spanned).getSpans(0, titles[0].length, ForegroundColorSpan::class.java).single()
        assertEquals("Pro", titles[0].substring((titles[0] as Spanned).getSpanStart(red), (titles[0] as Spanned).getSpanEnd(red)))
        assertEquals(activity.getColor(R.color.red), red.foregroundColor)
        // The last Next leaves the pager for the first VIP screen.
        AppHost.waitForScreen(activity, "VIPFirstFragment")
        assertTrue("tutorial_complete" in AnalyticsEvents.names)
        assertFalse(SharedPrefs(activity).isFirstJoin())
    }
}
