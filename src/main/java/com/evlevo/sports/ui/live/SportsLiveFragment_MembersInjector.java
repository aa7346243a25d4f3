/*
 * Fills the image loader, navigation tracker and navigator fields of a SportsLiveFragment from
 * three providers. injectMembers takes one value from each provider per call and writes it through
 * the static setters. Those setters can also be called directly with ready values.
 */
package com.evlevo.sports.ui.live;

import coil.ImageLoader;

import com.evlevo.sports.interfaces.navigation.INavigator;
import com.evlevo.sports.util.tracking.NavigationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportsLiveFragment_MembersInjector implements MembersInjector<SportsLiveFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<NavigationTracker> navigationTrackerProvider;
    private final Provider<INavigator> navigatorProvider;

    public SportsLiveFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<INavigator> navigatorProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.navigationTrackerProvider = navigationTrackerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<SportsLiveFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<INavigator> navigatorProvider) {
        return new SportsLiveFragment_MembersInjector(imageLoaderProvider, navigationTrackerProvider, navigatorProvider);
    }

    @Override // members.MembersInjector
    public void injectMembers(SportsLiveFragment sportsLiveFragment) {
        injectImageLoader(sportsLiveFragment, this.imageLoaderProvider.get());
        injectNavigationTracker(sportsLiveFragment, this.navigationTrackerProvider.get());
        injectNavigator(sportsLiveFragment, this.navigatorProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay visible to this package; the value is
     * stored as given, with no check.
     */
    public static void injectImageLoader(SportsLiveFragment sportsLiveFragment, ImageLoader imageLoader) {
        sportsLiveFragment.imageLoader = imageLoader;
    }

    public static void injectNavigationTracker(SportsLiveFragment sportsLiveFragment, NavigationTracker navigationTracker) {
        sportsLiveFragment.navigationTracker = navigationTracker;
    }

    public static void injectNavigator(SportsLiveFragment sportsLiveFragment, INavigator iNavigator) {
        sportsLiveFragment.navigator = iNavigator;
    }
}
