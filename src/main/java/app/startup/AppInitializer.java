/*
 * Runs Initializer classes listed in a metadata Bundle, dependencies first and once each per
 * instance. discoverInitializers collects every key whose value equals the androidx_startup string
 * and names an Initializer subtype, then calls doInitialize on each. doInitialize creates the
 * class reflectively and initializes its dependencies recursively. It then calls create with the
 * application context and caches the result in initializedResults, while an inProgress set shared
 * across the recursion detects cycles. getInstance builds the single instance lazily under lock.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.startup.StartupException;

import app.tracing.TraceState;

import com.evlevo.sports.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
    @NonNull
    public final HashSet discoveredClasses;

    @NonNull
    public final HashMap initializedResults;
    public static final Object lock = new Object();
    @NonNull
    public final Context context;
    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed object.
     */
    public static volatile AppInitializer instance;

    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        if (instance == null) {
            Object monitor = lock;
            synchronized(monitor) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public AppInitializer(@NonNull Context context) {
        this.discoveredClasses = new HashSet();
        this.initializedResults = new HashMap();
        // Only the application context is kept, so the singleton does not hold the caller's
        // Activity or Service.
        context = context.getApplicationContext();
        this.context = context;
    }

    public final void discoverInitializers(Bundle bundle) {
        String preferredClassKey = context.getString(R.string.androidx_startup);
        // A null Bundle returns here with nothing discovered or initialized.
        if (bundle == null) return;
        try {
            HashSet discoveredClasses = this.discoveredClasses;
            // Enumerate all entries in the metadata
            Set keys = bundle.keySet();
            for (final String key : (Set<String>) keys) {
                final String value = bundle.getString(key, null);
                // androidx.startup is the value to look for
                if (preferredClassKey.equals(value)) {
                    // Only interested in Initializer implementations
                    Class clazz = Class.forName(key);
                    final boolean isAssignableFrom = Initializer.class.isAssignableFrom(clazz);
                    if (isAssignableFrom) {
                        discoveredClasses.add(clazz);
                    }
                }
            }
            Iterator initializerIterator = discoveredClasses.iterator();
            Class clazz;
            // One set is shared by all roots; each class leaves it as soon as it finishes, so a
            // completed class is no longer counted as part of a cycle.
            HashSet inProgress = new HashSet();
            while (initializerIterator.hasNext()) {
                clazz = (Class) initializerIterator.next();
                this.doInitialize(clazz, inProgress);
            }
        } catch (ClassNotFoundException exception) {
            throw new StartupException(exception);
        }
    }

    @NonNull
    public final Object doInitialize(@NonNull Class component, @NonNull HashSet inProgress) {
        boolean isTraceSectionsAvailable = TraceState.isEnabled();
        try {
            if (isTraceSectionsAvailable) {
                String traceName = component.getSimpleName();
                Trace.beginSection(traceName);
            }
            // Cycle check: if A depends on B and B on A, doInitialize(A) adds A, recurses into B,
            // adds B, recurses into A and finds A still in progress.
            if (inProgress.contains(component)) {
                final String formatted = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(formatted);
            } else {
                Object result = null;
                HashMap initializedResults = this.initializedResults;
                if (!initializedResults.containsKey(component)) {
                    inProgress.add(component);
                    try {
                        // Needs a no-argument constructor; any failure in this block, including a
                        // StartupException from a dependency, is wrapped in a new
                        // StartupException.
                        Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator iterator = dependencies.iterator();
                            while (iterator.hasNext()) {
                                Class dependency = (Class) iterator.next();
                                if (!initializedResults.containsKey(dependency)) {
                                    this.doInitialize(dependency, inProgress);
                                }
                            }
                        }
                        result = initializer.create(this.context);
                        // Removed only after create succeeds. The cached result then
                        // short-circuits later requests, so a dependency shared by two
                        // initializers is created once.
                        inProgress.remove(component);
                        initializedResults.put(component, result);
                    } catch (Throwable throwable) {
                        throw new StartupException(throwable);
                    }
                } else {
                    result = initializedResults.get(component);
                }
                return result;
            }
        } finally {
            Trace.endSection();
        }
    }
}
