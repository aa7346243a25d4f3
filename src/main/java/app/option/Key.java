package app.option;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
     Charset CHARSET = Charset.forName("UTF-8");

    /** Adds the identifying data of this key to the given digest. */
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    /**
     * Implementations must define equality consistently with the data they add to digests.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
