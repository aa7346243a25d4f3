/*
 * Keeps resource encoders in registration order and looks up the first one whose data class
 * accepts a requested class.
 */
package app.registry;

import androidx.annotation.NonNull;

import app.option.ResourceEncoder;

import java.util.ArrayList;

public final class ResourceEncoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class ResourceEncoderEntry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public ResourceEncoderEntry(@NonNull Class<T> cls, @NonNull ResourceEncoder<T> resourceEncoder) {
            this.dataClass = cls;
            this.encoder = resourceEncoder;
        }
    }

    /**
     * Scans the entries in list order and returns the first encoder whose data class equals the
     * requested class or is a supertype of it. An earlier entry for Object would therefore hide
     * later, narrower ones. Returns null when nothing matches. The method is synchronized on the
     * registry.
     */
    public final synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> dataClass) {
        int size = this.entries.size();
        for (int i2 = 0; i2 < size; i2++) {
            ResourceEncoderEntry entry = (ResourceEncoderEntry)entries.get(i2);
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return (ResourceEncoder)entry.encoder;
            }
        }
        return null;
    }
}
