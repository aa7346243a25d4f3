/*
 * Adapts a PlaybackStream to MediaDataSource so a player can read it by offset. It tracks the
 * stream position in a field, seeks only when a read asks for another offset, and reports end or
 * failure as -1. A position of -1 means unknown and forces a seek on the next read.
 */
package app.playback;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public long position;
    public final PlaybackStream stream;

    public StreamMediaDataSource(PlaybackStream playbackStream) {
        this.stream = playbackStream;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        // Returning -1 tells MediaDataSource that the size is unknown.
        return -1L;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long j, byte[] bArr, int i, int i2) {
        // A zero-length request returns 0 before any offset check.
        if (i2 == 0) {
            return 0;
        }
        if (j < 0) {
            return -1;
        }
        try {
            long j2 = this.position;
            PlaybackStream playbackStream = this.stream;
            if (j2 != j) {
                // With a known position, an offset at or past position plus available() counts as
                // end of data. For example, position 100 with 50 available rejects offset 150.
                if (j2 >= 0 && j >= playbackStream.available() + j2) {
                    return -1;
                }
                playbackStream.seek(j);
                this.position = j;
            }
            // The read is clamped to what the stream reports as available.
            if (i2 > playbackStream.available()) {
                i2 = playbackStream.available();
            }
            int read = playbackStream.read(bArr, i, i2);
            if (read >= 0) {
                this.position += read;
                return read;
            }
            // A negative read leaves the position unknown, so the next call seeks again.
            this.position = -1L;
            return -1;
        } catch (IOException unused) {
            this.position = -1L;
            return -1;
        }
    }
}
