/*
 * Contract for turning a source into a Resource: handles says whether the source fits under the
 * options, decode builds it at a width and height.
 */
package app.option;

import androidx.annotation.NonNull;

import engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {

    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;
}
