/*
 * Produces a fully injected RegionFragment. get creates a bare instance through newInstance, then
 * sets the image loader through the base class's injector and the navigation tracker and navigator
 * through RegionFragment_MembersInjector. Each provider is read once per call, so every call
 * returns a separate fragment with its own values.
 */
package com.evlevo.sports.ui.region;

import com.evlevo.sports.base.BaseEventNavigationFragment_MembersInjector;
import com.evlevo.sports.interfaces.navigation.INavigator;
import com.evlevo.sports.util.tracking.NavigationTracker;

import coil.ImageLoader;

import javax.inject.Provider;

public final class RegionFragment_Factory implements Provider<RegionFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<INavigator> navigatorProvider;

  public RegionFragment_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<INavigator> navigatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegionFragment get() {
    RegionFragment instance = newInstance();
    // The inherited field is filled first, in the same order that
    // RegionFragment_MembersInjector.injectMembers uses.
    BaseEventNavigationFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegionFragment_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    RegionFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static RegionFragment_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<INavigator> navigatorProvider) {
    return new RegionFragment_Factory(imageLoaderProvider, navigationTrackerProvider, navigatorProvider);
  }

  /**
   * Does no injection: a fragment taken only from here has none of its three fields set.
   */
  public static RegionFragment newInstance() {
    return new RegionFragment();
  }
}
