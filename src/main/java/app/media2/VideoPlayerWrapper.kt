/*
 * Pairs a media player with a flag that records whether it has finished preparing.
 */
package app.media2

import android.media.MediaPlayer

public class VideoPlayerWrapper(val player: MediaPlayer) {
    public var prepared: Boolean = false
}
