/*
 * Changes a Resource to a given output size and, being a Key, also feeds cache digests.
 */
package app.option;

import androidx.annotation.NonNull;

import engine.Resource;

public interface Transformation <T> extends Key {
    @NonNull
    Resource transform(
            @NonNull com.bumptech.glide.g glideContext,
            @NonNull Resource resource,
            int outWidth,
            int outHeight);
}
