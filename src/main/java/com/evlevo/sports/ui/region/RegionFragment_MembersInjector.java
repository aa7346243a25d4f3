/*
 * Fills three fields of an existing RegionFragment from providers. The image loader belongs to
 * BaseEventNavigationFragment and is set through that class's injector. The navigation tracker and
 * navigator are declared on RegionFragment and set by the local static setters. Every
 * injectMembers call asks each provider again, so whether values are shared depends on the
 * providers, not on this class. RegionFragment_Factory reuses the static setters.
 */
package com.evlevo.sports.ui.region;

import com.evlevo.sports.base.BaseEventNavigationFragment_MembersInjector;
import com.evlevo.sports.interfaces.navigation.INavigator;
import com.evlevo.sports.util.tracking.NavigationTracker;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionFragment_MembersInjector implements MembersInjector<RegionFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<INavigator> navigatorProvider;

  public RegionFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<INavigator> navigatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RegionFragment> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<INavigator> navigatorProvider) {
    return new RegionFragment_MembersInjector(imageLoaderProvider, navigationTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(RegionFragment instance) {
    // The inherited field goes through the base class's setter, so that assignment lives in a
    // single place.
    BaseEventNavigationFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    injectNavigationTracker(instance, navigationTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigationTracker(RegionFragment instance,
      NavigationTracker navigationTracker) {
    // Assigns the field directly from another class, so navigationTracker must stay visible within
    // this package.
    instance.navigationTracker = navigationTracker;
  }

  public static void injectNavigator(RegionFragment instance, INavigator navigator) {
    // Same direct assignment as above; making navigator private would break this line.
    instance.navigator = navigator;
  }
}
