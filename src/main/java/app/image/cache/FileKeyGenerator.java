/*
 * Builds a cache key string for a File from its path. It can append the last-modified time, so an
 * edited file gets a new key.
 */
package app.image.cache;

import app.request2.Options;

import java.io.File;

public final class FileKeyGenerator implements CacheKeyGenerator {
    public final boolean useLastModified;

    public FileKeyGenerator(boolean z) {
        this.useLastModified = z;
    }

    @Override // app.image.cache.CacheKeyGenerator
    public final String toKey(Object data, Options options) {
        // The data must be a File; any other type fails this cast with ClassCastException.
        File file = (File) data;
        if (!this.useLastModified) {
            return file.getPath();
        }
        return file.getPath() + ":" + file.lastModified();
    }
}
