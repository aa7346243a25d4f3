/*
 * Creates CompetitionFragment instances with their fields already injected. get constructs the
 * fragment through newInstance and sets the image loader through the base fragment's injector. It
 * then sets the tracker and navigator through CompetitionFragment_MembersInjector's static helpers
 * before returning the fragment.
 */
package com.evlevo.sports.ui.competition;

import coil.ImageLoader;
import com.evlevo.sports.base.BaseEventNavigationFragment_MembersInjector;
import com.evlevo.sports.interfaces.navigation.INavigator;
import com.evlevo.sports.util.tracking.NavigationTracker;
import javax.inject.Provider;

public final class CompetitionFragment_Factory implements Provider {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<INavigator> navigatorProvider;

  public CompetitionFragment_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<INavigator> navigatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CompetitionFragment get() {
    // The fields are assigned only after construction returns, so the fragment's constructor
    // cannot rely on the three injected values.
    CompetitionFragment instance = newInstance();
    // The base-class field is set first, in the same order injectMembers uses in
    // CompetitionFragment_MembersInjector.
    BaseEventNavigationFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CompetitionFragment_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    CompetitionFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static CompetitionFragment_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<INavigator> navigatorProvider) {
    return new CompetitionFragment_Factory(imageLoaderProvider, navigationTrackerProvider, navigatorProvider);
  }

  /**
   * Bare construction with no injection; direct callers must set the three fields themselves.
   */
  public static CompetitionFragment newInstance() {
    return new CompetitionFragment();
  }
}
