/*
 * Turns file, content and android.resource Uris into Glide load requests, leaving fetcher creation
 * to a pluggable FetcherProvider. Each nested factory is both the ModelLoaderFactory and the
 * FetcherProvider: build() wraps the factory itself in a ContentUriLoader, and for each request
 * that loader calls back into the same factory's createFetcher. The fetcher it returns reads a
 * ParcelFileDescriptor, AssetFileDescriptor or InputStream through the factory's ContentResolver.
 * The loader itself only checks the Uri scheme and builds the load data.
 */
package app.media.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import app.key.ObjectKey;
import app.option.Options;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.data.d_2;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A generic ModelLoader implementation that translates Media Store type content:// uris into actual
 * InputStreams, FileDescriptors or something else using a {@link FetcherProvider}.
 *
 * @param <Data> The type of data that will be obtained from the Content Uri.
 */
public final class ContentUriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Serves as its own FetcherProvider, so the loader it builds sends every fetcher request back
     * here.
     */
    public static final class ContentParcelFileFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, FetcherProvider<ParcelFileDescriptor> {

        /**
         * Resolver handed to every fetcher this factory creates, and so shared by all loaders it
         * builds.
         */
        public final ContentResolver contentResolver;

        public ContentParcelFileFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final d_2<ParcelFileDescriptor> createFetcher(Uri uri) {
            return new FileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @NonNull
        @Override
        public final ModelLoader<Uri, ParcelFileDescriptor> build(FragmentComponent registry) {
            return new ContentUriLoader<>(this);
        }
    }

    /**
     * Same pattern as the ParcelFileDescriptor factory, but its fetchers yield
     * AssetFileDescriptors.
     */
    public static final class ContentAssetFileFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, FetcherProvider<AssetFileDescriptor> {

        public final ContentResolver contentResolver;

        public ContentAssetFileFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final d_2<AssetFileDescriptor> createFetcher(Uri uri) {
            return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(FragmentComponent registry) {
            return new ContentUriLoader<>(this);
        }
    }

    /**
     * Same pattern again, with fetchers that yield InputStreams.
     */
    public static final class ContentStreamFactory implements ModelLoaderFactory<Uri, InputStream>, FetcherProvider<InputStream> {
        public final ContentResolver contentResolver;

        public ContentStreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final d_2<InputStream> createFetcher(Uri uri) {
            return new StreamLocalUriFetcher(contentResolver, uri);
        }

        @NonNull
        @Override
        public final ModelLoader<Uri, InputStream> build(FragmentComponent registry) {
            return new ContentUriLoader<>(this);
        }
    }

    /**
     * Strategy the loader calls once per buildLoadData to obtain a fetcher for that Uri; each
     * nested factory implements it.
     */
    public interface FetcherProvider<Data> {
        d_2<Data> createFetcher(Uri uri);
    }

    public static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(Arrays.asList("file", "content", "android.resource")));

    /**
     * Source of fetchers; when a nested factory builds the loader, this is that factory.
     */
    public final FetcherProvider<Data> dataLoader;

    public ContentUriLoader(FetcherProvider<Data> dataLoader) {
        this.dataLoader = dataLoader;
    }

    @Override
    public final boolean handles(@NonNull Uri model) {
        // Only the scheme is checked, so a supported scheme can still point at a resource the
        // fetcher later fails to open.
        return SUPPORTED_SCHEMES.contains(model.getScheme());
    }

    @SuppressWarnings("unchecked")
    @Override
    public final LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height,
                                              @NonNull Options options) {
        // Width, height and options are ignored. The source key wraps only the Uri, so every
        // request for a Uri gets the same kind of key whatever its size.
        return new LoadData<>(new ObjectKey(model), dataLoader.createFetcher(model));
    }
}
