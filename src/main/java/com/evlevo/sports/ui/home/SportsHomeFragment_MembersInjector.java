/*
 * Fills the image loader, navigation tracker and navigator fields of a SportsHomeFragment from
 * three providers. injectMembers takes one value from each provider per call and writes it through
 * the static setters. Those setters can also be called directly with ready values.
 */
package com.evlevo.sports.ui.home;

import coil.ImageLoader;

import com.evlevo.sports.interfaces.navigation.INavigator;
import com.evlevo.sports.util.tracking.NavigationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportsHomeFragment_MembersInjector implements MembersInjector<SportsHomeFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<NavigationTracker> navigationTrackerProvider;
    private final Provider<INavigator> navigatorProvider;

    public SportsHomeFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<INavigator> navigatorProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.navigationTrackerProvider = navigationTrackerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<SportsHomeFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<INavigator> navigatorProvider) {
        return new SportsHomeFragment_MembersInjector(imageLoaderProvider, navigationTrackerProvider, navigatorProvider);
    }

    @Override // members.MembersInjector
    public void injectMembers(SportsHomeFragment sportsHomeFragment) {
        injectImageLoader(sportsHomeFragment, this.imageLoaderProvider.get());
        injectNavigationTracker(sportsHomeFragment, this.navigationTrackerProvider.get());
        injectNavigator(sportsHomeFragment, this.navigatorProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay visible to this package; the value is
     * stored as given, with no check.
     */
    public static void injectImageLoader(SportsHomeFragment sportsHomeFragment, ImageLoader imageLoader) {
        sportsHomeFragment.imageLoader = imageLoader;
    }

    public static void injectNavigationTracker(SportsHomeFragment sportsHomeFragment, NavigationTracker navigationTracker) {
        sportsHomeFragment.navigationTracker = navigationTracker;
    }

    public static void injectNavigator(SportsHomeFragment sportsHomeFragment, INavigator iNavigator) {
        sportsHomeFragment.navigator = iNavigator;
    }
}
