/*
 * Wraps one object as a key: b feeds the value's toString bytes into a digest, while equals and
 * hashCode defer to the wrapped value.
 */
package app.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.option.b_2;

import w8.l_2;

public final class ObjectKey implements b_2 {

    public final Object value;

    public ObjectKey(@NonNull Object value) {
        l_2.b(value);
        this.value = value;
    }

    @Override
    public void b(@NonNull MessageDigest messageDigest) {
        // Digest input depends only on toString, which is encoded with the charset b_2.a, so two
        // values that print the same give identical digest bytes even when equals says they
        // differ.
        messageDigest.update(value.toString().getBytes(b_2.a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + value + '}';
    }
}
