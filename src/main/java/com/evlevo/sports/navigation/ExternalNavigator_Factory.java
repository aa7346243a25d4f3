/*
 * Creates ExternalNavigator objects from three inputs: a CoroutineScope, an
 * ExternalScreenNavigationApiWrapper and an Android Context. get() resolves all three from the
 * stored providers, in that order, and passes them to the constructor. create() just keeps the
 * providers, and newInstance() serves callers that already hold the objects.
 */
package com.evlevo.sports.navigation;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class ExternalNavigator_Factory implements Provider<ExternalNavigator> {
  private final Provider<CoroutineScope> lifecycleCoroutineScopeProvider;

  private final Provider<ExternalScreenNavigationApiWrapper> navigationApiProvider;

  private final Provider<Context> contextProvider;

  public ExternalNavigator_Factory(Provider<CoroutineScope> lifecycleCoroutineScopeProvider,
      Provider<ExternalScreenNavigationApiWrapper> navigationApiProvider,
      Provider<Context> contextProvider) {
    this.lifecycleCoroutineScopeProvider = lifecycleCoroutineScopeProvider;
    this.navigationApiProvider = navigationApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalNavigator get() {
    // The scope and the Context come from providers, so whatever binds them sets their lifetimes.
    // A throwing provider stops construction before the later providers are asked.
    return newInstance(lifecycleCoroutineScopeProvider.get(), navigationApiProvider.get(), contextProvider.get());
  }

  public static ExternalNavigator_Factory create(
      Provider<CoroutineScope> lifecycleCoroutineScopeProvider,
      Provider<ExternalScreenNavigationApiWrapper> navigationApiProvider,
      Provider<Context> contextProvider) {
    return new ExternalNavigator_Factory(lifecycleCoroutineScopeProvider, navigationApiProvider, contextProvider);
  }

  public static ExternalNavigator newInstance(CoroutineScope lifecycleCoroutineScope,
      ExternalScreenNavigationApiWrapper navigationApi, Context context) {
    return new ExternalNavigator(lifecycleCoroutineScope, navigationApi, context);
  }
}
