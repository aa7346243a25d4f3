/*
 * Keeps a raw list of entries, each pairing a data class with the Encoder registered for it.
 */
package app.registry;

import androidx.annotation.NonNull;

import app.option.Encoder;

import java.util.ArrayList;

public final class DataEncoderRegistry {
    public final ArrayList entries = new ArrayList();

    /**
     * Immutable pairing of a data class and its encoder; both constructor arguments are marked
     * non-null.
     */
    public static final class DataEncoderEntry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public DataEncoderEntry(@NonNull Class<T> cls, @NonNull Encoder<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }
    }
}
