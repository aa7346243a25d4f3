package app.option;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import engine.Resource;

/**
 * Encoder for decoded resources; writing goes through the inherited encode method.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    /** Returns the {@link com.bumptech.glide.load.EncodeStrategy} this encoder will use to encode data. */
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
