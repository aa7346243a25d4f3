/*
 * Holds a map from MultiClassKey to a list of classes, plus an atomic reference to a
 * MultiClassKey. Both are created empty with each instance.
 */
package app.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;
import key.MultiClassKey;

public final class ClassLookupCache {
    public final ArrayMap<MultiClassKey, List<Class<?>>> dataClassCache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> key = new AtomicReference<>();

    public ClassLookupCache() {
    }
}
