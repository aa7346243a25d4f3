/*
 * Connects a TextureView's surface to the wrapped media player. Once the surface is ready, it
 * becomes the player's output, a size listener receives the shared card height and index, and
 * playback starts if the player is idle. The other surface callbacks do nothing.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import androidx.compose.runtime.MutableState
import app.video.VideoAspectListener
import app.media2.VideoPlayerWrapper

class VideoSurfaceListener(
    private val player: VideoPlayerWrapper,
    private val cardHeight: MutableState<Int>,
    private val index: Int
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val mediaPlayer = player.player
        mediaPlayer.setSurface(Surface(surface))
        mediaPlayer.setOnVideoSizeChangedListener(
            VideoAspectListener(
                cardHeight,
                index
            )
        )
        // Skips start when the player is already running, as when a new surface arrives during
        // playback.
        if (!mediaPlayer.isPlaying) {
            mediaPlayer.start()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // No-op
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true tells TextureView to release the SurfaceTexture itself after this call.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // No-op
    }
}
