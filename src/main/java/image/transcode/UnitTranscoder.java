/*
 * Identity transcoder that returns the same resource unchanged. One shared instance can serve any
 * type because it never touches the contents.
 */
package image.transcode;

import androidx.annotation.NonNull;

import engine.Resource;

import app.option.Options;

public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final UnitTranscoder<?> instance = new UnitTranscoder<>();

    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
