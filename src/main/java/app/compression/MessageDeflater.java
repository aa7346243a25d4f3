package app.compression;

import java.io.Closeable;
import java.util.zip.Deflater;

import stream.DeflaterSink;
import stream.MessageBuffer;

/**
 * Pairs a buffer with a deflate sink that writes into it.
 */
public final class MessageDeflater implements Closeable {
    public final MessageBuffer buffer;
    public final DeflaterSink deflaterSink;
    public final Deflater deflater;
    public final boolean noContextTakeover;

    public MessageDeflater(boolean noContextTakeover) {
        this.noContextTakeover = noContextTakeover;
        MessageBuffer messageBuffer = new MessageBuffer();
        this.buffer = messageBuffer;
        // Level -1 selects the default compression level. Deflater's nowrap argument, true here,
        // makes raw deflate output, with no zlib header or checksum.
        Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        // Compressed output is written into buffer.
        this.deflaterSink = new DeflaterSink(messageBuffer, deflater);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.deflaterSink.close();
    }
}
