package app.playback;

import java.io.IOException;
import java.io.InputStream;

/**
 * A stream of media bytes that can be moved to an absolute offset.
 */
public abstract class PlaybackStream extends InputStream {
    public abstract void seek(long position) throws IOException;
}
