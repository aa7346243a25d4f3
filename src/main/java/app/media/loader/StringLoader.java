/*
 * Adapts String models to a Uri-based ModelLoader. buildLoadData turns the string into a Uri and
 * passes it to the wrapped loader if that loader handles it. Strings beginning with '/', and
 * strings that parse without a scheme, become file Uris; all other strings are parsed as given.
 * Each of the three factories wraps, in a StringLoader, whatever the registry's b call returns for
 * Uri and the factory's data class.
 */
package app.media.loader;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.option.Options;

import java.io.File;
import java.io.InputStream;

/** A model loader for handling generic URL Strings, Uri handling is delegated to the provided Uri loader. */
public final class StringLoader<Data> implements ModelLoader<String, Data> {
    public final ModelLoader<Uri, Data> uriLoader;

    public StringLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public final boolean handles(@NonNull String model) {
        // Accepts every string here. Rejection happens in buildLoadData, which returns null when
        // the input yields no usable Uri.
        return true;
    }

    @Override
    public final LoadData<Data> buildLoadData(@NonNull String model, int width, int height,
                                              @NonNull Options options) {
        Uri local = TextUtils.isEmpty(model) ? null : (model.charAt(0) == '/')
                ? Uri.fromFile(new File(model)) : Uri.parse(model);

        // A parsed string with no scheme, such as the relative path "images/a.png", is rebuilt as
        // a file Uri.
        if (local != null && local.getScheme() == null) {
            local = Uri.fromFile(new File(model));
        }

        ModelLoader<Uri, Data> loader = this.uriLoader;
        // Returns null when no Uri was formed or the delegate rejects its scheme, meaning this
        // model can't be loaded.
        if (local != null && loader.handles(local)) return loader.buildLoadData(local, width, height, options);

        return null;
    }

    /** Loads {@link AssetFileDescriptor}s from {@link String}s. */
    public static final class AssetStringFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public final ModelLoader<String, AssetFileDescriptor> build(@NonNull FragmentComponent registry) {
            return new StringLoader<>(registry.b(Uri.class, AssetFileDescriptor.class));
        }
    }

    /** Loads {@link ParcelFileDescriptor}s from {@link String}s. */
    public static final class ParcelStringFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @NonNull
        @Override
        public final ModelLoader<String, ParcelFileDescriptor> build(@NonNull FragmentComponent registry) {
            return new StringLoader<>(registry.b(Uri.class, ParcelFileDescriptor.class));
        }
    }

    /** Loads {@link InputStream}s from {@link String}s. */
    public static final class StreamStringFactory implements ModelLoaderFactory<String, InputStream> {
        @NonNull
        @Override
        public final ModelLoader<String, InputStream> build(@NonNull FragmentComponent registry) {
            return new StringLoader<>(registry.b(Uri.class, InputStream.class));
        }
    }
}
