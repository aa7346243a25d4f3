/*
 * Obtains a NavController for a Fragment. get() takes a Fragment from fragmentProvider, and
 * NavigationHiltModule.INSTANCE.provideNavController turns it into a controller that is passed
 * through NullChecks.checkNotNull.
 */
package com.evlevo.sports.di;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import checks.NullChecks;

import javax.inject.Provider;

public final class NavigationHiltModule_ProvideNavControllerFactory implements Provider<NavController> {
  private final Provider<Fragment> fragmentProvider;

  @Override
  public NavController get() {
    // The Fragment is fetched at call time, not at construction, so the factory can be built
    // before any Fragment exists.
    return provideNavController(fragmentProvider.get());
  }

  public NavigationHiltModule_ProvideNavControllerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static NavigationHiltModule_ProvideNavControllerFactory create(
      Provider<Fragment> fragmentProvider) {
    // This factory holds a provider, so each create() call builds a new instance instead of
    // returning a shared one.
    return new NavigationHiltModule_ProvideNavControllerFactory(fragmentProvider);
  }

  public static NavController provideNavController(Fragment fragment) {
    NavController controller = NavigationHiltModule.INSTANCE.provideNavController(fragment);
    NullChecks.checkNotNull(controller);
    return controller;
  }
}
