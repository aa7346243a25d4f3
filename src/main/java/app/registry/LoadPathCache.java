/*
 * Caches load paths keyed by MultiClassKey, holds an atomic reference to a key, and shares one
 * EMPTY_PATH. EMPTY_PATH uses Object for every class and has a single decode path with no decoders
 * and a UnitTranscoder.
 */
package app.registry;

import engine.DecodePath;
import engine.LoadPath;
import image.transcode.UnitTranscoder;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import androidx.collection.ArrayMap;
import key.MultiClassKey;

public final class LoadPathCache {
    public static final LoadPath<?, ?, ?> EMPTY_PATH;
    public final AtomicReference<MultiClassKey> key = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPathCache = new ArrayMap<>();

    static {
        List emptyList = Collections.emptyList();
        UnitTranscoder unitTranscoder = new UnitTranscoder();
        Class cls = Object.class;
        // The decode path's decoder list is the empty list, and both trailing null arguments are
        // passed as-is.
        EMPTY_PATH = new LoadPath<>(cls, cls, cls, Collections.singletonList(new DecodePath(cls, cls, cls, emptyList, unitTranscoder, null)), null);
    }
}
