/*
 * Byte reader contract combining Source with ReadableByteChannel. It offers typed reads of bytes,
 * integers, strings and ByteStrings, plus range searches and comparisons. Availability is checked
 * through request, require and exhausted. Every fixed-size read declares EOFException for input
 * that ends early.
 */
package streams;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedSource extends Source, ReadableByteChannel {
    int select(Options options);

    boolean request(long byteCount);

    long readAll(BufferedSink sink);

    long indexOf(byte b, long fromIndex, long toIndex);

    long indexOf(ByteString bytes);

    long readHexadecimalUnsignedLong() throws EOFException;

    InputStream inputStream();

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    byte readByte() throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    void skip(long byteCount) throws EOFException;

    boolean rangeEquals(long offset, ByteString bytes);

    /**
     * Takes the same count as request but reports a shortfall through a declared EOFException
     * rather than a boolean result.
     */
    void require(long byteCount) throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    boolean exhausted();

    Buffer buffer();

    String readString(Charset charset);

    int readIntLe() throws EOFException;

    long readDecimalLong() throws EOFException;

    void readFully(Buffer sink, long byteCount) throws EOFException;
}
