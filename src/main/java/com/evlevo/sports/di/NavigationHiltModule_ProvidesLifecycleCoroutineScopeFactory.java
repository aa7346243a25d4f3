/*
 * Derives a CoroutineScope from a Fragment through
 * NavigationHiltModule.INSTANCE.providesLifecycleCoroutineScope. get() reads the Fragment from
 * fragmentProvider on each call, and the static method covers callers holding a Fragment already.
 */
package com.evlevo.sports.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class NavigationHiltModule_ProvidesLifecycleCoroutineScopeFactory implements Provider {
  private final Provider<Fragment> fragmentProvider;

  public NavigationHiltModule_ProvidesLifecycleCoroutineScopeFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoroutineScope get() {
    // The returned scope belongs to whatever Fragment the provider hands back at this moment,
    // since no value is kept between calls.
    return providesLifecycleCoroutineScope(fragmentProvider.get());
  }

  public static NavigationHiltModule_ProvidesLifecycleCoroutineScopeFactory create(
      Provider<Fragment> fragmentProvider) {
    return new NavigationHiltModule_ProvidesLifecycleCoroutineScopeFactory(fragmentProvider);
  }

  public static CoroutineScope providesLifecycleCoroutineScope(Fragment fragment) {
    CoroutineScope scope = NavigationHiltModule.INSTANCE.providesLifecycleCoroutineScope(fragment);
    // Stops a null scope with NullPointerException before any coroutine could be launched on it.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
