/*
 * Fills the navigationTracker and navigator fields of an existing SportsExploreFragment.
 * injectMembers takes one value from each provider and hands it to a static setter that assigns
 * the field directly. The fragment must therefore already be constructed, and those fields must be
 * reachable from this package.
 */
package com.evlevo.sports.ui.explore;

import com.evlevo.sports.interfaces.navigation.INavigator;
import com.evlevo.sports.util.tracking.NavigationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportsExploreFragment_MembersInjector implements MembersInjector<SportsExploreFragment> {
  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<INavigator> navigatorProvider;

  public SportsExploreFragment_MembersInjector(Provider<NavigationTracker> navigationTrackerProvider,
      Provider<INavigator> navigatorProvider) {
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SportsExploreFragment> create(
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<INavigator> navigatorProvider) {
    return new SportsExploreFragment_MembersInjector(navigationTrackerProvider, navigatorProvider);
  }

  /**
   * Sets the navigation tracker first, then the navigator. Each call resolves both providers
   * again, so repeated injection replaces the earlier values.
   */
  @Override
  public void injectMembers(SportsExploreFragment instance) {
    injectNavigationTracker(instance, navigationTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigationTracker(SportsExploreFragment instance,
      NavigationTracker navigationTracker) {
    instance.navigationTracker = navigationTracker;
  }

  public static void injectNavigator(SportsExploreFragment instance, INavigator navigator) {
    instance.navigator = navigator;
  }
}
