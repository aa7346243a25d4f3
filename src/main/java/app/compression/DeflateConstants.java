/*
 * Holds one shared byte sequence, built once from a hex string when the class loads.
 */
package app.compression;

import okio.ByteString;

public final class DeflateConstants {
    public static final ByteString TRAILER;

    static {
        ByteString byteString = ByteString.EMPTY;
        TRAILER = ByteString.Companion.decodeHex("000000ffff");
    }
}
