/*
 * Pairs a raw-deflate Inflater with a buffer and an InflaterSource built over that same buffer and
 * inflater. Closing this object closes the source.
 */
package app.compression;

import java.io.Closeable;
import java.util.zip.Inflater;

import stream.InflaterSource;
import stream.MessageBuffer;

public final class MessageInflater implements Closeable {
    public final MessageBuffer buffer;
    public final Inflater inflater;
    public final InflaterSource inflaterSource;
    public final boolean noContextTakeover;

    public MessageInflater(boolean noContextTakeover) {
        // The noContextTakeover flag is only stored here, and nothing in this class reads it.
        this.noContextTakeover = noContextTakeover;
        MessageBuffer messageBuffer = new MessageBuffer();
        this.buffer = messageBuffer;
        // Inflater's nowrap argument, true here, expects raw deflate input, with no zlib header or
        // checksum.
        Inflater inflater = new Inflater(true);
        this.inflater = inflater;
        // The source is given the same buffer and inflater instances that the public fields
        // expose, so state is shared between them.
        this.inflaterSource = new InflaterSource(messageBuffer, inflater);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.inflaterSource.close();
    }
}
