/*
 * Byte origin that reads into a Buffer by byte count, closes, and exposes a Timeout.
 */
package streams;

import java.io.Closeable;

public interface Source extends Closeable {
    @Override
    void close();

    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
