/*
 * Byte destination that writes byteCount bytes from a Buffer, and offers flush, close and a
 * Timeout.
 */
package streams;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {

    Timeout timeout();

    @Override
    void close();

    @Override
    void flush();

    void write(Buffer source, long byteCount);
}
