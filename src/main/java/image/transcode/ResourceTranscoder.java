/*
 * Contract for converting a resource of one type into a resource of another, given options.
 */
package image.transcode;

import androidx.annotation.NonNull;

import engine.Resource;

import app.option.Options;

public interface ResourceTranscoder<Z, R> {
    public Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
