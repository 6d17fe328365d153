/*
 * Shows one recorded call by reading the call model from the arguments, printing its date, and
 * streaming the recording URL into a MediaPlayer while a waveform seek bar is built from the same
 * URL on a background coroutine. Play, share and delete buttons become visible only once the
 * player reports it is prepared. Pressing play toggles playback and starts a once-per-second timer
 * that copies the player position onto the seek bar, while user drags seek the player. Sharing
 * first copies the remote file into the app's external DCIM folder, then offers a FileProvider URI
 * to the system chooser.
 */
package com.renvibex.callrecorder.presentation.screen.main

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.facebook.FacebookSdk
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.databinding.FragmentRecordedCallBinding
import com.renvibex.callrecorder.presentation.screen.main.model.UiHistoryModel
import com.renvibex.callrecorder.presentation.utils.Utils
import com.masoudss.lib.SeekBarOnProgressChanged
import com.masoudss.lib.WaveformSeekBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.util.Objects
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class RecordedFragment : Hilt_RecordedFragment() {
    lateinit var binding: FragmentRecordedCallBinding
    /**
     * Assigned only when the call has a URL, which is why onStop and onDestroy check isInitialized
     * before touching it.
     */
    lateinit var player: MediaPlayer
    /**
     * Tag shared by every Log.i call here.
     */
    val TAG = "record_check"
    /**
     * Guards against scheduling a second timer task and tells onDestroy whether the lazy timer was
     * ever created.
     */
    private var isTimerOn = false
    /**
     * Lazy, so the Timer and its thread exist only after the first play press.
     */
    private val timer by lazy { Timer() }
    /**
     * Read later by both setSeekBar and beginDownload.
     */
    private var recordUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentRecordedCallBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no arguments were passed, and the cast throws if "call" is
        // missing or holds another type.
        val uiModel = requireArguments().getSerializable("call") as UiHistoryModel
        val date = Utils.convertDateToObject(uiModel.dateCreated)
        // Minutes are padded but the hour is not, so hour 9 and minute 5 show as "9:05".
        binding.recordTextTypeDate.text =
            "Call record • ${date.hour}:${"%02d".format(date.minutes)} ${date.dayOfMonth} ${date.month} ${date.year}"
        recordUrl = uiModel.url

        // With no URL nothing else is set up, and the buttons get no listeners.
        if (recordUrl != null) {
            player = MediaPlayer()
            player.setDataSource(recordUrl)

            // Starts the background waveform load and installs the drag listener before playback
            // can begin.
            setSeekBar()
            player.prepareAsync()
            player.setOnPreparedListener { mp ->
                binding.recordSeekBar.setMaxProgress(mp.duration)
                binding.recordBtnPlay.visibility = View.VISIBLE
                binding.recordBtnShare.visibility = View.VISIBLE
                binding.recordBtnDelete.visibility = View.VISIBLE
            }
            // Only the icon is reset; calling start() again after completion plays from the
            // beginning.
            player.setOnCompletionListener {
                binding.imagePlayPause.setImageResource((R.drawable.ic_play_arrow))
            }
            // Listeners are attached only here, so every click handler can assume the player
            // exists.
            setButtons()
        }
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts; a refused
     * permission does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            beginDownload()
        }
    }

    private fun setButtons() {
        binding.recordBtnShare.setOnClickListener {
            // From API 33 the legacy storage permission is always refused, and the app's own
            // folder needs none.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) beginDownload()
            else requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        binding.recordBtnPlay.setOnClickListener {
            // The player's own state decides the toggle, so the icon follows it even after
            // completion.
            if (!player.isPlaying) {
                player.start()
                binding.imagePlayPause.setImageResource(R.drawable.pause)
            } else {
                player.pause()
                binding.imagePlayPause.setImageResource((R.drawable.ic_play_arrow))
            }
            // Keeps the seek bar in step with playback once per second
            if (!isTimerOn) {
                // This runs on the timer's own thread and hands the position to the main thread.
                timer.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        // post moves the view update onto the main thread; setProgress here
                        // arrives with fromUser false, so it does not seek back.
                        binding.recordSeekBar.post { binding.recordSeekBar.setProgress(player.currentPosition) }
                    }
                }, 0, 1000)
                // Only one timer is ever started, on the first press. Pausing does not stop it, so
                // it keeps posting the current position until the screen is destroyed.
                isTimerOn = true
            }
        }
        binding.recordBtnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    fun shareRecord(filePath: String) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority, which is the package name plus ".provider".
        val fileUri = FileProvider.getUriForFile(
            Objects.requireNonNull(FacebookSdk.getApplicationContext()),
            requireActivity().applicationContext.packageName + ".provider",
            File(filePath)
        )
        val intentShareFile = Intent(Intent.ACTION_SEND)
        intentShareFile.type = "audio/*"
        intentShareFile.putExtra(Intent.EXTRA_STREAM, fileUri)
        startActivity(Intent.createChooser(intentShareFile, "Share Sound File"))
    }

    private fun setSeekBar() {
        // setSampleFrom reads the audio from the URL, so it runs on IO; only the visibility switch
        // goes back to Main. On failure the progress bar stays shown and the waveform stays
        // hidden.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.i(TAG, "seek bar start")
                binding.recordSeekBar.setSampleFrom(recordUrl.toString())
                withContext(Dispatchers.Main) {
                    binding.recordProgressBar.visibility = View.INVISIBLE
                    binding.recordSeekBar.visibility = View.VISIBLE
                    Log.i(TAG, "seek bar end")
                }
            } catch (e: Exception) {
                Log.i(TAG, "seek bar error: $e")
                e.printStackTrace()
            }
        }
        binding.recordSeekBar.onProgressChanged = object : SeekBarOnProgressChanged {
            override fun onProgressChanged(
                waveformSeekBar: WaveformSeekBar,
                progress: Float,
                fromUser: Boolean
            ) {
                // Only drags move the player, and the float progress is truncated to whole
                // milliseconds.
                if (fromUser) player.seekTo(progress.toInt())
            }
        }
    }

    private fun beginDownload() {
        // Disabled so repeated taps cannot start parallel downloads. It is enabled again once the
        // copy has succeeded or failed.
        binding.recordBtnShare.isEnabled = false
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val url = URL(recordUrl)
                val connection: URLConnection = url.openConnection()
                connection.connect()
                val input: InputStream =
                    BufferedInputStream(url.openStream())
                val path = activity?.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                val date = Utils.getCurrentDate()
                // The name depends only on Utils.getCurrentDate, so two copies with the same date
                // string share one file.
                val file = File("$path/record-$date.mp3")
                val output = FileOutputStream(file)
                // read returns how many bytes it filled, so only that many are written; a
                // 2500-byte file is copied as 1024, 1024 and 452 bytes, then read returns -1.
                val data = ByteArray(1024)
                var count = input.read(data)
                while (count != -1) {
                    output.write(data, 0, count)
                    count = input.read(data)
                }
                // The stream is flushed and closed before sharing so the chooser receives a
                // complete file.
                output.flush()
                output.close()
                input.close()
                Log.i(TAG, "beginDownload: success")
                Log.i(TAG, "beginDownload: ${file.path}")
                // Toast and chooser need the main thread.
                withContext(Dispatchers.Main) {
                    binding.recordBtnShare.isEnabled = true
                    Toast.makeText(requireContext(), "Download successfully!", Toast.LENGTH_SHORT)
                        .show()
                    shareRecord(file.path)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(TAG, "beginDownload: $e")
                withContext(Dispatchers.Main) {
                    binding.recordBtnShare.isEnabled = true
                    Toast.makeText(requireContext(), "Download failed, try again!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    private fun clearMediaPlayer() {
        // The player is stopped and released, then replaced, so it stays initialized after
        // cleanup.
        player.stop()
        player.release()
        player = MediaPlayer()
    }

    override fun onStop() {
        super.onStop()
        // Pausing stops audio while the screen is not visible, and the icon is reset so the next
        // press resumes. With no URL there is no player.
        if (::player.isInitialized) player.pause()
        binding.imagePlayPause.setImageResource((R.drawable.ic_play_arrow))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checking the flag avoids creating the lazy Timer just to cancel it.
        if (isTimerOn) timer.cancel()
        if (::player.isInitialized) clearMediaPlayer()
    }
}
