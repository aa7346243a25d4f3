/*
 * Turns a Fragment into a Lifecycle through NavigationHiltModule.INSTANCE.providesLifeCycle. get()
 * fetches the Fragment from fragmentProvider on every call, and the static method serves callers
 * that already hold one.
 */
package com.evlevo.sports.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationHiltModule_ProvidesLifeCycleFactory implements Provider {
  private final Provider<Fragment> fragmentProvider;

  public NavigationHiltModule_ProvidesLifeCycleFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lifecycle get() {
    // Nothing is cached, so a provider that yields a different Fragment yields a different
    // Lifecycle.
    return providesLifeCycle(fragmentProvider.get());
  }

  public static NavigationHiltModule_ProvidesLifeCycleFactory create(
      Provider<Fragment> fragmentProvider) {
    return new NavigationHiltModule_ProvidesLifeCycleFactory(fragmentProvider);
  }

  public static Lifecycle providesLifeCycle(Fragment fragment) {
    Lifecycle lifecycle = NavigationHiltModule.INSTANCE.providesLifeCycle(fragment);
    // A null Lifecycle from the module raises NullPointerException here rather than reaching
    // whoever injects it.
    Preconditions.checkNotNullFromProvides(lifecycle);
    return lifecycle;
  }
}
