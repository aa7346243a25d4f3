package playback

import androidx.compose.runtime.DisposableEffectResult
import app.media2.VideoPlayerWrapper

/**
 * Releases a video banner's player when the banner leaves the screen.
 */
class VideoPlayerListener(private val playerWrapper: VideoPlayerWrapper) : DisposableEffectResult {
    override fun dispose() {
        playerWrapper.player.release()
    }
}
