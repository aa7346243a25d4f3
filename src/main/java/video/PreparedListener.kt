package video

import android.media.MediaPlayer
import app.media2.VideoPlayerWrapper

/**
 * Marks a banner's player as prepared once its video has loaded.
 */
class PreparedListener(
    private val wrapper: VideoPlayerWrapper,
    private val mediaPlayer: MediaPlayer
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        wrapper.prepared = mp === mediaPlayer
    }
}
