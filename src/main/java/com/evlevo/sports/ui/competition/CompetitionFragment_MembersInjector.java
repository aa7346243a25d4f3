/*
 * Injects the three fields of an existing CompetitionFragment from providers. On every call,
 * injectMembers asks each provider for a value. It writes the image loader through the base
 * fragment's injector, and the tracker and navigator through the static helpers here, which
 * CompetitionFragment_Factory also calls.
 */
package com.evlevo.sports.ui.competition;

import coil.ImageLoader;
import com.evlevo.sports.base.BaseEventNavigationFragment_MembersInjector;
import com.evlevo.sports.interfaces.navigation.INavigator;
import com.evlevo.sports.util.tracking.NavigationTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompetitionFragment_MembersInjector implements MembersInjector<CompetitionFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<INavigator> navigatorProvider;

  public CompetitionFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<INavigator> navigatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CompetitionFragment> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<INavigator> navigatorProvider) {
    return new CompetitionFragment_MembersInjector(imageLoaderProvider, navigationTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CompetitionFragment instance) {
    // The image loader field is declared on the base fragment type, so that type's injector sets
    // it.
    BaseEventNavigationFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    injectNavigationTracker(instance, navigationTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Plain field write, so navigationTracker must be visible in this package; usable with a tracker
   * resolved elsewhere.
   */
  public static void injectNavigationTracker(CompetitionFragment instance,
      NavigationTracker navigationTracker) {
    instance.navigationTracker = navigationTracker;
  }

  /**
   * Same direct write for navigator, also reused by CompetitionFragment_Factory.get.
   */
  public static void injectNavigator(CompetitionFragment instance, INavigator navigator) {
    instance.navigator = navigator;
  }
}
