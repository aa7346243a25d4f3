/*
 * Marks the owning wrapper as prepared and starts playback once preparation finishes, using the
 * player given at construction rather than the callback argument.
 */
package app.media2

import android.media.MediaPlayer

class PlayerPreparedListener(
    private val owner: VideoPlayerWrapper,
    private val player: MediaPlayer,
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(preparedPlayer: MediaPlayer?) {
        owner.prepared = true
        player.start()
    }
}
