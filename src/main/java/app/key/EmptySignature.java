/*
 * A shared singleton whose b method writes nothing into the given MessageDigest, so it adds no
 * bytes to any digest; toString names it.
 */
package app.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.option.b_2;

public final class EmptySignature implements b_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override public void b(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
