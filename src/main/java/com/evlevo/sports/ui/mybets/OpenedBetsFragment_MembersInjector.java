/*
 * Dagger members injector for OpenedBetsFragment that sets the inherited navigation tracker
 * through EmptyStateFragment_MembersInjector, then its own image loader.
 */
package com.evlevo.sports.ui.mybets;

import com.evlevo.sports.util.tracking.NavigationTracker;

import coil.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OpenedBetsFragment_MembersInjector implements MembersInjector<OpenedBetsFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<NavigationTracker> navigationTrackerProvider;

    public static MembersInjector<OpenedBetsFragment> create(Provider<NavigationTracker> provider, Provider<ImageLoader> provider2) {
        return new OpenedBetsFragment_MembersInjector(provider, provider2);
    }

    /**
     * Writes the package-visible field directly; OpenedBetsFragment_Factory calls this too, so
     * both paths set the loader the same way.
     */
    public static void injectImageLoader(OpenedBetsFragment openedBetsFragment, ImageLoader imageLoader) {
        openedBetsFragment.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(OpenedBetsFragment openedBetsFragment) {
        // Each injection draws new values from both providers; neither value is cached in this
        // class.
        EmptyStateFragment_MembersInjector.injectNavigationTracker(openedBetsFragment, this.navigationTrackerProvider.get());
        injectImageLoader(openedBetsFragment, this.imageLoaderProvider.get());
    }

    public OpenedBetsFragment_MembersInjector(Provider<NavigationTracker> provider, Provider<ImageLoader> provider2) {
        this.navigationTrackerProvider = provider;
        this.imageLoaderProvider = provider2;
    }
}
