// Replacement for the WaveformSeekBar library's view: draws an audio file's amplitudes as bars,
// shows progress against a max and reports user drags.
package com.masoudss.lib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.net.URL
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Unlike the library, this view reads none of its XML attributes, so colours, bar width and gap
 * are fixed.
 */
class WaveformSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "WaveformSeekBar"

        /** Amplitudes kept per loaded file; bars are drawn from these. */
        private const val RESOLUTION = 1024

        private const val CONNECT_TIMEOUT_MS = 15_000
        private const val READ_TIMEOUT_MS = 30_000

        private val PROGRESS_COLOR = 0xFF3F8EFC.toInt()
        private val WAVE_COLOR = 0xFFC7C7CC.toInt()

        /**
         * Reads a RIFF WAV with 16-bit PCM as the peak per chunk of its samples; anything else as
         * absolute byte values spread evenly over the file. The result is scaled so the highest
         * value is 1.
         */
        private fun amplitudesOf(bytes: ByteArray): FloatArray {
            // The library also decodes compressed formats such as MP3; here any file but a 16-bit
            // PCM WAV gives raw byte values, not loudness.
            val raw = pcm16Peaks(bytes) ?: byteValues(bytes)
            val highest = raw.maxOrNull() ?: 0f
            return if (highest > 0f) FloatArray(raw.size) { raw[it] / highest } else raw
        }

        private fun byteValues(bytes: ByteArray): FloatArray {
            val count = min(RESOLUTION, bytes.size)
            return FloatArray(count) { i ->
                abs(bytes[(i.toLong() * bytes.size / count).toInt()].toInt()) / 128f
            }
        }

        /** Answers null when the bytes are not a RIFF WAV with 16-bit PCM data. */
        private fun pcm16Peaks(bytes: ByteArray): FloatArray? {
            if (bytes.size < 12 || !bytes.hasTag(0, "RIFF") || !bytes.hasTag(8, "WAVE")) return null
            var offset = 12
            var isPcm16 = false
            var channels = 1
            while (offset + 8 <= bytes.size) {
                val size = bytes.intLe(offset + 4)
                val body = offset + 8
                if (bytes.hasTag(offset, "fmt ") && body + 16 <= bytes.size) {
                    val format = bytes.shortLe(body)
                    channels = max(1, bytes.shortLe(body + 2))
                    // 1 is plain PCM; 0xFFFE is the extensible form, which also carries PCM here.
                    isPcm16 = (format == 1 || format == 0xFFFE) && bytes.shortLe(body + 14) == 16
                } else if (bytes.hasTag(offset, "data")) {
                    if (!isPcm16) return null
                    // Streamed files may leave the size unset, so the data runs to the end then.
                    val end = if (size <= 0 || size > bytes.size - body) bytes.size else body + size
                    return peaks(bytes, body, end, channels)
                }
                if (size < 0 || size > bytes.size - body) return null
                // Chunks are padded to an even length.
                offset = body + size + (size and 1)
            }
            return null
        }

        private fun peaks(bytes: ByteArray, start: Int, end: Int, channels: Int): FloatArray {
            val frameSize = 2 * channels
            val frames = (end - start) / frameSize
            if (frames <= 0) return FloatArray(0)
            val count = min(RESOLUTION, frames)
            val result = FloatArray(count)
            for (i in 0 until count) {
                val first = (i.toLong() * frames / count).toInt()
                val last = ((i + 1).toLong() * frames / count).toInt()
                var peak = 0
                for (frame in first until last) {
                    val frameStart = start + frame * frameSize
                    for (channel in 0 until channels) {
                        val sample = bytes.shortLe(frameStart + channel * 2).toShort().toInt()
                        peak = max(peak, abs(sample))
                    }
                }
                result[i] = peak / 32768f
            }
            return result
        }

        private fun ByteArray.hasTag(offset: Int, tag: String): Boolean =
            offset + 4 <= size && (0 until 4).all { this[offset + it] == tag[it].code.toByte() }

        private fun ByteArray.shortLe(offset: Int): Int =
            (this[offset].toInt() and 0xFF) or ((this[offset + 1].toInt() and 0xFF) shl 8)

        private fun ByteArray.intLe(offset: Int): Int =
            shortLe(offset) or (shortLe(offset + 2) shl 16)

        private fun readAll(path: String): ByteArray {
            if (!path.contains("://")) return File(path).readBytes()
            val connection = URL(path).openConnection()
            connection.connectTimeout = CONNECT_TIMEOUT_MS
            connection.readTimeout = READ_TIMEOUT_MS
            return connection.inputStream.use { it.readBytes() }
        }
    }

    var onProgressChanged: SeekBarOnProgressChanged? = null

    @Volatile
    var progress: Float = 0f
        private set

    @Volatile
    var maxProgress: Float = 100f
        private set

    private var samples = FloatArray(0)
    private val mainHandler = Handler(Looper.getMainLooper())

    private val density = resources.displayMetrics.density
    private val barWidth = 3f * density
    private val barGap = 2f * density
    private val barRadius = barWidth / 2f
    private val barRect = RectF()
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = WAVE_COLOR }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = PROGRESS_COLOR }

    /**
     * Loads the amplitudes from a file path or URL. Off the main thread this reads on the calling
     * thread, so a failure throws to the caller; on the main thread it reads on a thread of its own
     * and only logs a failure. The bars appear once the result reaches the main thread.
     */
    fun setSampleFrom(path: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread {
                try {
                    load(path)
                } catch (e: Exception) {
                    Log.w(TAG, "Cannot load samples from $path", e)
                }
            }.start()
        } else {
            load(path)
        }
    }

    private fun load(path: String) {
        val amplitudes = amplitudesOf(readAll(path))
        mainHandler.post {
            samples = amplitudes
            invalidate()
        }
    }

    /** Sets progress from code; the listener hears it with fromUser false, on the calling thread. */
    fun setProgress(progress: Int) {
        updateProgress(progress.toFloat(), fromUser = false)
    }

    fun setMaxProgress(maxProgress: Int) {
        this.maxProgress = max(0f, maxProgress.toFloat())
        updateProgress(progress, fromUser = false)
    }

    private fun updateProgress(value: Float, fromUser: Boolean) {
        progress = value.coerceIn(0f, maxProgress)
        onProgressChanged?.onProgressChanged(this, progress, fromUser)
        // Progress may be set from a timer thread, where invalidate is not allowed.
        if (Looper.myLooper() == Looper.getMainLooper()) invalidate() else postInvalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                updateProgress(progressAt(event.x), fromUser = true)
            }
            MotionEvent.ACTION_MOVE -> updateProgress(progressAt(event.x), fromUser = true)
            MotionEvent.ACTION_UP -> {
                updateProgress(progressAt(event.x), fromUser = true)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun progressAt(x: Float): Float {
        val contentWidth = width - paddingLeft - paddingRight
        if (contentWidth <= 0) return progress
        return ((x - paddingLeft) / contentWidth).coerceIn(0f, 1f) * maxProgress
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val amplitudes = samples
        val left = paddingLeft.toFloat()
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        if (amplitudes.isEmpty() || contentWidth <= 0 || contentHeight <= 0) return

        val bars = max(1, ((contentWidth + barGap) / (barWidth + barGap)).toInt())
        val centerY = paddingTop + contentHeight / 2f
        val fraction = if (maxProgress > 0f) (progress / maxProgress).coerceIn(0f, 1f) else 0f
        val progressX = left + contentWidth * fraction

        for (bar in 0 until bars) {
            val barHeight = max(barWidth, barAmplitude(amplitudes, bar, bars) * contentHeight)
            val x = left + bar * (barWidth + barGap)
            barRect.set(x, centerY - barHeight / 2f, x + barWidth, centerY + barHeight / 2f)
            canvas.drawRoundRect(barRect, barRadius, barRadius, wavePaint)
            if (x < progressX) {
                // A bar the progress line crosses is coloured only up to the line.
                canvas.save()
                canvas.clipRect(x, 0f, progressX, height.toFloat())
                canvas.drawRoundRect(barRect, barRadius, barRadius, progressPaint)
                canvas.restore()
            }
        }
    }

    /** The highest amplitude among those this bar covers. */
    private fun barAmplitude(amplitudes: FloatArray, bar: Int, bars: Int): Float {
        val first = (bar.toLong() * amplitudes.size / bars).toInt()
        val last = max(first + 1, ((bar + 1).toLong() * amplitudes.size / bars).toInt())
        var peak = 0f
        for (i in first until min(last, amplitudes.size)) peak = max(peak, amplitudes[i])
        return peak
    }
}
