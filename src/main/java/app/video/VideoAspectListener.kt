package app.video

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

class VideoAspectListener(
    private val cardHeight: MutableState<Int>,
    private val width: Int
) : MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Derives the card height from the video aspect ratio at the fixed card width.
     */
    override fun onVideoSizeChanged(
        mediaPlayer: android.media.MediaPlayer?,
        videoWidth: Int,
        videoHeight: Int
    ) {
        // The video size is not known yet
        if (videoWidth == 0) return
        // Update card height based on new video height
        cardHeight.value = (width * videoHeight) / videoWidth
    }
}
