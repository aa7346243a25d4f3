/*
 * Decoder that accepts File models and wraps each one unchanged in a FileDataFetcher, ignoring
 * width, height and options.
 */
package file.loader;

import androidx.annotation.NonNull;

import decode.DecodeOptions;
import app.option.ResourceDecoder;

import engine.Resource;

import java.io.File;

public final class FileModelLoaderFactory implements ResourceDecoder {
    @Override // decode.ResourceDecoder
    public final Resource decode(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
        File file = (File) model;
        return new FileDataFetcher(file);
    }

    @Override // decode.ResourceDecoder
    public final boolean handles(@NonNull Object model, @NonNull DecodeOptions options) {
        File file = (File) model;
        return true;
    }
}
