package app.media.loader;

import androidx.annotation.NonNull;

import app.key.ObjectKey;
import app.option.Options;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.d_2;

/**
 * A simple model loader that recognizes any {@link Object} as a pseudo model and fetches
 * data using a fetcher that does nothing and uses the model itself
 * as the data.
 *
 * @param <Model> The type of the model that this loader will be able to load.
 */
public final class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * One shared instance serves every model type, since it holds no state.
     */
    public static final UnitModelLoader<?> instance =
            new UnitModelLoader<>();

    /** Factory for producing {@link UnitModelLoader}s for a given model class. */
    public static final class UnitModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final UnitModelLoaderFactory<?> instance =
                new UnitModelLoaderFactory<>();

        @Deprecated
        public UnitModelLoaderFactory() {}

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public final ModelLoader<Model, Model> build(FragmentComponent registry) {
            // The unchecked cast is what lets the single instance stand in for any Model type.
            return (UnitModelLoader<Model>) UnitModelLoader.instance;
        }
    }

    @Deprecated
    public UnitModelLoader() {}

    @Override
    public final boolean handles(@NonNull Model model) {
        return true;
    }

    @Override
    public final LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
                                               @NonNull Options options) {
        // The model is both the key source and the data handed back.
        return new LoadData<>(new ObjectKey(model), new UnitFetcher<>(model));
    }

    /**
     * Fetcher that returns the wrapped model itself as the loaded data.
     */
    public static final class UnitFetcher<Model> implements d_2<Model> {
        public final Model model;

        public UnitFetcher(Model model) {
            this.model = model;
        }

        @NonNull @Override public final Class<Model> a() {
            // Gives the model's runtime class, which may be a subclass of Model.
            return (Class<Model>) this.model.getClass();
        }

        /**
         * Nothing is held open, so there is nothing to release or cancel.
         */
        @Override public final void b() {}
        @Override public final void cancel() {}

        @NonNull
        @Override
        public final DataSource d() {
            // Reported as LOCAL because no I/O is done.
            return DataSource.LOCAL;
        }

        @Override
        public final void e(@NonNull Priority priority,
                            @NonNull d_2.DataCallback<? super Model> callback) {
            // Delivers the model at once, on the calling thread.
            callback.onDataReady(this.model);
        }
    }
}
