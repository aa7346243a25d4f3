/*
 * Fills an existing SportFragment's injected fields. injectMembers pulls one value from each of
 * three providers and hands them to the static setters, which SportFragment_Factory also calls
 * directly.
 */
package com.evlevo.sports.ui.sport;

import com.evlevo.sports.base.BaseEventNavigationFragment_MembersInjector;
import com.evlevo.sports.interfaces.navigation.INavigator;
import com.evlevo.sports.util.tracking.NavigationTracker;

import dagger.MembersInjector;

import coil.ImageLoader;

import javax.inject.Provider;

public final class SportFragment_MembersInjector implements MembersInjector<SportFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<INavigator> navigatorProvider;

  public SportFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<INavigator> navigatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SportFragment> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<INavigator> navigatorProvider) {
    return new SportFragment_MembersInjector(imageLoaderProvider, navigationTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SportFragment instance) {
    // The base-class field is set first, then the two SportFragment fields. Each call asks every
    // provider anew, so reuse of instances depends on provider scope.
    BaseEventNavigationFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    injectNavigationTracker(instance, navigationTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from a provider is stored as is.
   */
  public static void injectNavigationTracker(SportFragment instance,
      NavigationTracker navigationTracker) {
    instance.navigationTracker = navigationTracker;
  }

  /**
   * The same direct assignment for navigator, which requires that field to be reachable from this
   * package.
   */
  public static void injectNavigator(SportFragment instance, INavigator navigator) {
    instance.navigator = navigator;
  }
}
