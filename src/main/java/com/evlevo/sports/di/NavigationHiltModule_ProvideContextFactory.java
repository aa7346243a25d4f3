/*
 * Turns a Fragment into a Context. get() takes a Fragment from the stored provider and hands it to
 * NavigationHiltModule.INSTANCE.provideContext, and the result is passed through
 * NullChecks.checkNotNull.
 */
package com.evlevo.sports.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import checks.NullChecks;

import javax.inject.Provider;

public final class NavigationHiltModule_ProvideContextFactory implements Provider<Context> {
  private final Provider<Fragment> fragmentProvider;

  @Override
  public Context get() {
    // A Fragment is requested from fragmentProvider on each call, so the Context follows whatever
    // Fragment the provider yields at that moment.
    return provideContext(fragmentProvider.get());
  }

  public NavigationHiltModule_ProvideContextFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static NavigationHiltModule_ProvideContextFactory create(
      Provider<Fragment> fragmentProvider) {
    // This factory carries a dependency, so each create() call builds a new instance instead of
    // sharing a holder singleton.
    return new NavigationHiltModule_ProvideContextFactory(fragmentProvider);
  }

  public static Context provideContext(Fragment fragment) {
    Context context = NavigationHiltModule.INSTANCE.provideContext(fragment);
    NullChecks.checkNotNull(context);
    return context;
  }
}
