/*
 * A named option with a default value and an updater that folds the option into a disk-cache
 * digest; Options uses instances as map keys and fills keyBytes lazily when it hashes them.
 * Identity is the key string alone, so two options with the same key but different defaults or
 * updaters are equal.
 */
package app.option;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class Option<T> {
    @NonNull
    public final String key;
    public final T value;
    public final CacheKeyUpdater<T> updater;
    /**
     * Filled lazily by Options.updateDiskCacheKey; volatile makes the stored array visible across
     * threads, and concurrent fills produce the same bytes because key and charset never change.
     */
    public volatile byte[] keyBytes;

    // Adds nothing to the digest.
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {

                }
            };


    /**
     * TextUtils.isEmpty is true for both null and "", so both are rejected; the updater is not
     * checked.
     */
    public Option(@NonNull String key, T value,
           @NonNull CacheKeyUpdater<T> updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.value = value;
        this.updater =(updater);
    }

    @NonNull
    public static <T> Option<T> of(T value, @NonNull String key) {
        // Takes value before key, the reverse of the constructor. Options made here use the empty
        // updater, so they add nothing to a cache digest.
        return new Option<T>(key, value, (CacheKeyUpdater<T>) EMPTY_UPDATER);
    }

    public interface CacheKeyUpdater<T> {
        void update(
                @NonNull byte[] keyBytes,
                @NonNull T value,
                @NonNull MessageDigest messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        // Only the key is compared, so lookups in Options match any option with the same key
        // string.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
}
