/*
 * Plays one stream full screen in landscape with ExoPlayer and returns the playback state to the
 * activity that started it. onStart copies the start state from the intent extras into fields
 * once. Every onStart then builds a new player from those fields, and every onStop releases it and
 * saves position, item index and play flag back into them, so playback resumes where it stopped.
 * Each exit path runs through exitFullScreen, which writes that state into the result intent and
 * finishes the task.
 */
package com.evlevo.sports.ui.video

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.evlevo.sports.R
import com.evlevo.sports.base.SimpleActivity
import com.evlevo.sports.databinding.ActivityFullScreenPlayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

class FullScreenPlayerActivity : SimpleActivity<ActivityFullScreenPlayerBinding>() {

    /**
     * The same keys carry the start state in and carry the resulting state back out through
     * setResult.
     */
    companion object {
        const val ARG_STREAM_URL = "com.degree53.streaming.ARG_STREAM_URL"
        const val ARG_PLAY_WHEN_READY = "com.degree53.streaming.ARG_PLAY_WHEN_READY"
        const val ARG_CURRENT_WINDOW = "com.degree53.streaming.ARG_CURRENT_WINDOW"
        const val ARG_PLAYBACK_POSITION = "com.degree53.streaming.ARG_PLAYBACK_POSITION"
        const val ARG_FIXTURE_NAME = "com.degree53.streaming.ARG_FIXTURE_NAME"
        const val ARG_FIXTURE_VENUE = "com.degree53.streaming.ARG_FIXTURE_VENUE"
        const val ARG_LAUNCH_IN_PIP_MODE = "com.degree53.streaming.ARG_LAUNCH_IN_PIP_MODE"
    }

    /**
     * Null whenever the player is released; the fields below keep the playback state between
     * player instances.
     */
    private var player: ExoPlayer? = null
    private var playWhenReady = false
    private var currentWindow = 0
    private var playbackPosition = 0L
    private var streamUrl = ""

    /**
     * Extras are read only once because they are cleared after reading, and onStart runs again
     * after every onStop.
     */
    private var inited = false

    override fun createViewBinding(inflater: LayoutInflater): ActivityFullScreenPlayerBinding {
        return ActivityFullScreenPlayerBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
    }

    override fun onStart() {
        super.onStart()

        if ( !inited ) {
            playWhenReady = intent.getBooleanExtra(ARG_PLAY_WHEN_READY, false)
            currentWindow = intent.getIntExtra(ARG_CURRENT_WINDOW, 0)
            playbackPosition = intent.getLongExtra(ARG_PLAYBACK_POSITION, 0)
            streamUrl = intent.getStringExtra(ARG_STREAM_URL) ?: ""
            val fixtureName = intent.getStringExtra(ARG_FIXTURE_NAME)
            val fixtureVenue = intent.getStringExtra(ARG_FIXTURE_VENUE)
            findViewById<TextView>(R.id.fixture_name_text).text = fixtureName
            findViewById<TextView>(R.id.fixture_venue_text).text = fixtureVenue
            intent.extras?.clear()

            if (streamUrl.isEmpty()) {
                exitFullScreen()
            }

            inited = true
        }

        // A fresh player is built on every start, resuming from the saved fields.
        initExoPlayer()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // These button ids belong to the player's controller layout, so they are looked up under
        // the root view.
        binding.root.findViewById<ImageButton>(R.id.exo_fullscreen).setOnClickListener { exitFromFullScreenButton(it) }
        binding.root.findViewById<ImageButton>(R.id.exo_close).setOnClickListener { exitFromCloseButton(it) }
        binding.root.findViewById<ImageButton>(R.id.exo_pip).setOnClickListener { enterPip(it) }
        binding.root.findViewById<ImageButton>(R.id.exo_volume).setOnClickListener { toggleMute(it) }
    }

    override fun onStop() {
        super.onStop()
        releaseExoPlayer()
    }

    private fun initExoPlayer() {
        val exoPlayer = ExoPlayer.Builder(this).build()

        binding.root.player = exoPlayer
        val mediaItem = MediaItem.fromUri(streamUrl)
        exoPlayer.setMediaItem(mediaItem)

        with(exoPlayer) {
            playWhenReady = this@FullScreenPlayerActivity.playWhenReady
            // Restores the saved media item index and the position in milliseconds; both are zero
            // on a first start without extras.
            seekTo(currentWindow, playbackPosition)
            prepare()
        }

        player = exoPlayer
    }

    private fun releaseExoPlayer() {
        player?.apply {
            // Saves the state before release so the next initExoPlayer resumes from it.
            playbackPosition = currentPosition
            currentWindow = currentMediaItemIndex
            this@FullScreenPlayerActivity.playWhenReady = playWhenReady
            release()
        }

        player = null
    }

    override fun onBackPressed() {
        exitFullScreen()
    }

    private fun enterPip(view: View) {
        enterPictureInPictureMode(getPipParams())
    }

    private fun getPipParams(): PictureInPictureParams {
        // 192/108 reduces to 16:9; the source hint is the root view's visible area on screen.
        val aspectRatio = Rational(192, 108)
        val sourceRectHint = Rect().apply {
            binding.root.getGlobalVisibleRect(this)
        }
        val params = PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
            .setSourceRectHint(sourceRectHint)
            .build()
        // Also registers the params on the activity, not just passes them to
        // enterPictureInPictureMode.
        setPictureInPictureParams(params);
        return params
    }

    private fun exitFromFullScreenButton(view: View) {
        exitFullScreen()
    }

    private fun exitFromCloseButton(view: View) {
        exitFullScreen()
    }

    private fun toggleMute(view: View) {
        player?.run {
            // For example, at volume 0 the volume becomes 1 and the button is deselected; at 0.5
            // it becomes 0 and the button is selected.
            val mute = volume == 0f
            volume = if (mute) {
                1f
            } else {
                0f
            }

            view.isSelected = !mute
        }
    }

    private fun exitFullScreen() {
        // This is read before release, because release nulls the player.
        playWhenReady = player?.isPlaying == true

        releaseExoPlayer()

        // Pass the playback state back to the calling activity
        intent?.apply {
            putExtra(ARG_PLAY_WHEN_READY, playWhenReady)
            putExtra(ARG_CURRENT_WINDOW, currentWindow)
            putExtra(ARG_PLAYBACK_POSITION, playbackPosition)
        }

        // The started intent, with the state extras added, is returned as the result.
        setResult(Activity.RESULT_OK, intent)
        finishAndRemoveTask()
        // Passing 0 for both animations removes the transition animation on exit.
        overridePendingTransition(0, 0)
    }
}
