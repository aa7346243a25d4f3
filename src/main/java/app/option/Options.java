/*
 * Maps options to values set for them; as a cache Key it feeds each entry into a digest through
 * that option's updater, and get falls back to the option's default when no value is stored.
 * Equality and hash come straight from the map.
 */
package app.option;

import androidx.annotation.NonNull;

import collection.ArrayMap;

import java.security.MessageDigest;

public final class Options implements Key{
    public final ArrayMap<Option<?>, Object> values = new ArrayMap<>();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Entries are visited in the map's index order, each through its own option's updater.
        for (int i = 0; i < values.size; i++) {
            Option option = values.keyAt(i);
            Object value = values.valueAt(i);

            Option.CacheKeyUpdater updater = option.updater;
            // The key bytes are computed once and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // containsKey is checked first so a value stored as null comes back as null instead of the
        // option's default.
        return values.containsKey(option) ? (T) values.getOrDefault(option,null) : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
