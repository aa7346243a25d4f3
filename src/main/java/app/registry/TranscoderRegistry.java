/*
 * Groups transcode entries into named buckets. The keys list keeps bucket names in first-use
 * order, and the entries map holds each name's list. getEntries creates a bucket on first request
 * and returns the live list for callers to add to. findResourceClasses walks the buckets in key
 * order and collects each distinct resource class that can come from a given data class and fits a
 * requested class. Both methods synchronize on the registry.
 */
package app.registry;

import androidx.annotation.NonNull;

import app.option.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TranscoderRegistry {
    public final ArrayList keys = new ArrayList();
    public final HashMap entries = new HashMap();

    /**
     * Pairs a data class and a resource class with the decoder that converts one into the other.
     */
    public static final class TranscodeEntry<T, R> {
        public final Class<T> dataClass;
        public final ResourceDecoder<T, R> transcoder;
        public final Class<R> resourceClass;

        public TranscodeEntry(@NonNull Class<T> cls, @NonNull Class<R> cls2, ResourceDecoder<T, R> resourceDecoder) {
            this.dataClass = cls;
            this.resourceClass = cls2;
            this.transcoder = resourceDecoder;
        }
    }

    public TranscoderRegistry() {
    }

    @NonNull
    public final synchronized List<TranscodeEntry<?, ?>> getEntries(@NonNull String str) {
        List arrayList;
        // The contains check scans the list linearly and keeps each name in keys only once.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        arrayList = (List) this.entries.get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.entries.put(str, arrayList);
        }
        return arrayList;
    }

    @NonNull
    public final synchronized ArrayList findResourceClasses(@NonNull Class cls, @NonNull Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.keys.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            List<TranscodeEntry> list = (List) this.entries.get((String) it.next());
            if (list != null) {
                for (TranscodeEntry transcodeEntry : list) {
                    boolean z = true;
                    // An entry matches when its data class equals cls or is a supertype of it, and
                    // its resource class is cls2 or a subtype. For example, with cls String and
                    // cls2 Object, an entry from CharSequence to Bitmap matches and adds Bitmap.
                    if (!transcodeEntry.dataClass.isAssignableFrom(cls) || !cls2.isAssignableFrom(transcodeEntry.resourceClass)) {
                        z = false;
                    }
                    // Duplicates across buckets are dropped, and first-seen order is kept.
                    if (z && !arrayList.contains(transcodeEntry.resourceClass)) {
                        arrayList.add(transcodeEntry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }
}
