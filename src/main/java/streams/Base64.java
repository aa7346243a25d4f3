/*
 * Exposes a byte array built once, when the class loads, from the 64-character alphabet string
 * through okio's ByteString.
 */
package streams;

import okio.ByteString;

public final class Base64 {
    public static final byte[] BASE64;

    // Standard and URL-safe alphabets.
    static {
        ByteString ignored = ByteString.d;
        BASE64 = ByteString.a_2.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a;
        ByteString.a_2.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
