package image.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TranscoderRegistry {

    public final ArrayList<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns the classes decodedClass can reach that are assignable to transcodedClass. An empty
     * list means there is no route.
     */
    @NonNull
    public synchronized <Z, R> ArrayList<Class<R>> getTranscodeClasses(@NonNull Class<Z> decodedClass, @NonNull Class<R> transcodedClass) {
        ArrayList<Class<R>> transcodeClasses = new ArrayList<>();

        // Check for transcodedClass being assignable from decodedClass: we can always transcode
        // into the same type.
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            // This cast is safe because we've verified that transcodedClass is a supertype of
            // decodedClass above.
            @SuppressWarnings("unchecked")
            Class<R> castTranscodeClass = (Class<R>) transcodedClass;
            // Identity wins over the registry: asking for Object from a Bitmap gives only
            // [Object], not every registered target.
            transcodeClasses.add(castTranscodeClass);
            return transcodeClasses;
        }

        // Entries are matched in registration order, and a target class already listed is skipped,
        // so each appears once.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.sourceClass.isAssignableFrom(decodedClass)
                    && transcodedClass.isAssignableFrom(entry.targetClass)
                    && !transcodeClasses.contains(entry.targetClass)) {
                // This cast is safe because we've verified that transcodedClass is a supertype of
                // entry.targetClass above
                @SuppressWarnings("unchecked")
                Class<R> castClass = (Class<R>) entry.targetClass;
                transcodeClasses.add(castClass);
            }
        }

        return transcodeClasses;
    }

    /**
     * Pairs a transcoder with the source and target classes it is looked up by.
     */
    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(@NonNull Class<Z> sourceClass, @NonNull Class<R> targetClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }
    }
}
