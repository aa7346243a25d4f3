/*
 * Builds an ExternalNavigator from a LifecycleCoroutineScope, an
 * ExternalScreenNavigationApiWrapper and a Context. The constructor only stores the three
 * providers, and nothing is resolved until get() pulls one value from each and passes them to the
 * static method. That method can also be called directly with ready values, bypassing the
 * providers. Either way the result comes from
 * NavigationHiltModule.INSTANCE.provideExternalNavigator and goes through NullChecks.checkNotNull.
 * The wrapper dependency has the same type that
 * NavigationHiltModule_ProvideExternalScreenNavigationApiWrapperFactory returns.
 */
package com.evlevo.sports.di;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.evlevo.sports.navigation.ExternalNavigator;
import com.evlevo.sports.navigation.ExternalScreenNavigationApiWrapper;

import checks.NullChecks;

import javax.inject.Provider;

public final class NavigationHiltModule_ProvideExternalNavigatorFactory implements Provider<ExternalNavigator> {
  private final Provider<LifecycleCoroutineScope> lifecycleCoroutineScopeProvider;

  private final Provider<ExternalScreenNavigationApiWrapper> externalScreenNavigationAPIProvider;

  private final Provider<Context> contextProvider;

  @Override
  public ExternalNavigator get() {
    // Java evaluates arguments left to right, so the providers are queried in the order scope, API
    // wrapper, then context, once each per get() call.
    return provideExternalNavigator(lifecycleCoroutineScopeProvider.get(), externalScreenNavigationAPIProvider.get(), contextProvider.get());
  }

  public NavigationHiltModule_ProvideExternalNavigatorFactory(
      Provider<LifecycleCoroutineScope> lifecycleCoroutineScopeProvider,
      Provider<ExternalScreenNavigationApiWrapper> externalScreenNavigationAPIProvider,
      Provider<Context> contextProvider) {
    this.lifecycleCoroutineScopeProvider = lifecycleCoroutineScopeProvider;
    this.externalScreenNavigationAPIProvider = externalScreenNavigationAPIProvider;
    this.contextProvider = contextProvider;
  }

  public static NavigationHiltModule_ProvideExternalNavigatorFactory create(
      Provider<LifecycleCoroutineScope> lifecycleCoroutineScopeProvider,
      Provider<ExternalScreenNavigationApiWrapper> externalScreenNavigationAPIProvider,
      Provider<Context> contextProvider) {
    // Returns a new factory on every call, because each one wraps the particular providers it was
    // given.
    return new NavigationHiltModule_ProvideExternalNavigatorFactory(lifecycleCoroutineScopeProvider, externalScreenNavigationAPIProvider, contextProvider);
  }

  public static ExternalNavigator provideExternalNavigator(LifecycleCoroutineScope lifecycleCoroutineScope,
      ExternalScreenNavigationApiWrapper externalScreenNavigationAPIWrapper, Context context) {
    // The arguments are passed on in the same order they arrive, so swapping the wrapper and
    // context positions would not compile since their types differ.
    ExternalNavigator navigator = NavigationHiltModule.INSTANCE.provideExternalNavigator(lifecycleCoroutineScope, externalScreenNavigationAPIWrapper, context);
    NullChecks.checkNotNull(navigator);
    return navigator;
  }
}
