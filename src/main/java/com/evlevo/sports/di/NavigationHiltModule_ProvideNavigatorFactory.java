/*
 * Exposes a SportsNavigator under the INavigator interface type. get() pulls a SportsNavigator
 * from its provider and passes it to NavigationHiltModule.INSTANCE.provideNavigator, and the
 * result is checked with NullChecks.checkNotNull before it is returned.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.interfaces.navigation.INavigator;
import com.evlevo.sports.navigation.SportsNavigator;

import checks.NullChecks;

import javax.inject.Provider;

public final class NavigationHiltModule_ProvideNavigatorFactory implements Provider<INavigator> {
  private final Provider<SportsNavigator> sportsNavigatorProvider;

  @Override
  public INavigator get() {
    // A SportsNavigator is requested on every get() call; the factory caches neither the input nor
    // the result.
    return provideNavigator(sportsNavigatorProvider.get());
  }

  public NavigationHiltModule_ProvideNavigatorFactory(
      Provider<SportsNavigator> sportsNavigatorProvider) {
    this.sportsNavigatorProvider = sportsNavigatorProvider;
  }

  public static NavigationHiltModule_ProvideNavigatorFactory create(
      Provider<SportsNavigator> sportsNavigatorProvider) {
    // Because it wraps a provider, each create() call builds a new factory rather than sharing a
    // holder singleton.
    return new NavigationHiltModule_ProvideNavigatorFactory(sportsNavigatorProvider);
  }

  public static INavigator provideNavigator(SportsNavigator sportsNavigator) {
    // Whether the returned INavigator is the same object as the SportsNavigator passed in is
    // decided by the module, not by this factory.
    INavigator navigator = NavigationHiltModule.INSTANCE.provideNavigator(sportsNavigator);
    NullChecks.checkNotNull(navigator);
    return navigator;
  }
}
