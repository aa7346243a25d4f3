/*
 * Dagger provider that creates a new SettledBetsFragment on each get() and sets its navigation
 * tracker and image loader.
 */
package com.evlevo.sports.ui.mybets;

import com.evlevo.sports.util.tracking.NavigationTracker;

import coil.ImageLoader;
import javax.inject.Provider;

public final class SettledBetsFragment_Factory implements Provider {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<NavigationTracker> navigationTrackerProvider;

    public static SettledBetsFragment_Factory create(Provider<NavigationTracker> provider, Provider<ImageLoader> provider2) {
        return new SettledBetsFragment_Factory(provider, provider2);
    }

    /**
     * Only constructs the fragment; its injected fields stay unset until a caller assigns them.
     */
    public static SettledBetsFragment newInstance() {
        return new SettledBetsFragment();
    }

    @Override
    public SettledBetsFragment get() {
        SettledBetsFragment newInstance = newInstance();
        // The superclass field is filled first and the subclass's loader second, the same order
        // SettledBetsFragment_MembersInjector follows.
        EmptyStateFragment_MembersInjector.injectNavigationTracker(newInstance, this.navigationTrackerProvider.get());
        SettledBetsFragment_MembersInjector.injectImageLoader(newInstance, this.imageLoaderProvider.get());
        return newInstance;
    }

    /**
     * Takes the tracker provider first and the image loader provider second, in the same order as
     * create().
     */
    public SettledBetsFragment_Factory(Provider<NavigationTracker> provider, Provider<ImageLoader> provider2) {
        this.navigationTrackerProvider = provider;
        this.imageLoaderProvider = provider2;
    }
}
