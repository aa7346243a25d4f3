/*
 * Dagger provider that builds a new OpenedBetsFragment on each get() and fills its navigation
 * tracker and image loader fields.
 */
package com.evlevo.sports.ui.mybets;

import com.evlevo.sports.util.tracking.NavigationTracker;

import coil.ImageLoader;
import javax.inject.Provider;

public final class OpenedBetsFragment_Factory implements Provider {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<NavigationTracker> navigationTrackerProvider;

    public static OpenedBetsFragment_Factory create(Provider<NavigationTracker> provider, Provider<ImageLoader> provider2) {
        return new OpenedBetsFragment_Factory(provider, provider2);
    }

    /**
     * Plain construction with no fields set; a caller that uses it directly must inject the fields
     * itself.
     */
    public static OpenedBetsFragment newInstance() {
        return new OpenedBetsFragment();
    }

    @Override
    public OpenedBetsFragment get() {
        OpenedBetsFragment newInstance = newInstance();
        // The inherited EmptyStateFragment field is set before the subclass's image loader, the
        // same order OpenedBetsFragment_MembersInjector uses.
        EmptyStateFragment_MembersInjector.injectNavigationTracker(newInstance, this.navigationTrackerProvider.get());
        OpenedBetsFragment_MembersInjector.injectImageLoader(newInstance, this.imageLoaderProvider.get());
        return newInstance;
    }

    /**
     * Arguments are ordered tracker first, then image loader, matching create().
     */
    public OpenedBetsFragment_Factory(Provider<NavigationTracker> provider, Provider<ImageLoader> provider2) {
        this.navigationTrackerProvider = provider;
        this.imageLoaderProvider = provider2;
    }
}
