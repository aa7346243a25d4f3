/*
 * Dagger members injector for SettledBetsFragment that delegates the inherited navigation tracker
 * to EmptyStateFragment_MembersInjector and then sets the fragment's own image loader.
 */
package com.evlevo.sports.ui.mybets;

import com.evlevo.sports.util.tracking.NavigationTracker;

import coil.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettledBetsFragment_MembersInjector implements MembersInjector<SettledBetsFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<NavigationTracker> navigationTrackerProvider;

    public static MembersInjector<SettledBetsFragment> create(Provider<NavigationTracker> provider, Provider<ImageLoader> provider2) {
        return new SettledBetsFragment_MembersInjector(provider, provider2);
    }

    /**
     * Assigns the field directly, so it must stay visible to this package;
     * SettledBetsFragment_Factory reuses this method when it builds fragments.
     */
    public static void injectImageLoader(SettledBetsFragment settledBetsFragment, ImageLoader imageLoader) {
        settledBetsFragment.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(SettledBetsFragment settledBetsFragment) {
        // Both providers are asked again on every call, and the values are handed straight to the
        // fragment without being stored here.
        EmptyStateFragment_MembersInjector.injectNavigationTracker(settledBetsFragment, this.navigationTrackerProvider.get());
        injectImageLoader(settledBetsFragment, this.imageLoaderProvider.get());
    }

    public SettledBetsFragment_MembersInjector(Provider<NavigationTracker> provider, Provider<ImageLoader> provider2) {
        this.navigationTrackerProvider = provider;
        this.imageLoaderProvider = provider2;
    }
}
