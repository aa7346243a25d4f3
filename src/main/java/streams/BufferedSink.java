/*
 * Byte writer contract combining Sink with WritableByteChannel. Its writes of bytes, text and
 * integers each return a BufferedSink, so calls can be chained.
 */
package streams;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    @Override
    void flush();

    BufferedSink emit();

    BufferedSink emitCompleteSegments();

    /**
     * The offset comes before the array here, unlike the usual array, offset, count order.
     */
    BufferedSink write(int offset, byte[] source, int byteCount);

    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] source);

    BufferedSink writeByte(int value);

    BufferedSink writeDecimalLong(long value);

    BufferedSink writeHexadecimalLong(long value);

    BufferedSink writeInt(int value);

    BufferedSink writeShort(int value);

    BufferedSink writeUtf8(String string);
}
