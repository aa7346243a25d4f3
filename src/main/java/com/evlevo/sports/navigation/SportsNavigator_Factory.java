/*
 * Assembles SportsNavigator objects from seven collaborators: a NavController, a CoroutineScope, a
 * Lifecycle, an IDeeplinkBundler, an internal and an external route validator, and an
 * ExternalNavigator. Each get() asks every provider once, in that order, and passes the results
 * straight to the SportsNavigator constructor. create() only stores the providers, so none is
 * queried until get(). newInstance() takes the objects directly.
 */
package com.evlevo.sports.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class SportsNavigator_Factory implements Provider<SportsNavigator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<CoroutineScope> lifecycleCoroutineScopeProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<IDeeplinkBundler> deeplinkBundlerProvider;

  /**
   * The internal and external validators have distinct types, so the compiler rejects them if they
   * are swapped. Only the argument order ties the rest of the list to the constructor.
   */
  private final Provider<InternalRouteValidator> internalValidatorProvider;

  private final Provider<ExternalRouteValidator> externalValidatorProvider;

  private final Provider<ExternalNavigator> externalNavigatorProvider;

  public SportsNavigator_Factory(Provider<NavController> navControllerProvider,
      Provider<CoroutineScope> lifecycleCoroutineScopeProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<IDeeplinkBundler> deeplinkBundlerProvider,
      Provider<InternalRouteValidator> internalValidatorProvider,
      Provider<ExternalRouteValidator> externalValidatorProvider,
      Provider<ExternalNavigator> externalNavigatorProvider) {
    this.navControllerProvider = navControllerProvider;
    this.lifecycleCoroutineScopeProvider = lifecycleCoroutineScopeProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.deeplinkBundlerProvider = deeplinkBundlerProvider;
    this.internalValidatorProvider = internalValidatorProvider;
    this.externalValidatorProvider = externalValidatorProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
  }

  @Override
  public SportsNavigator get() {
    // Java evaluates these seven arguments left to right. If any provider throws, the providers
    // after it are never called and no navigator is created. A null provider fails here with a
    // NullPointerException rather than when the factory is constructed.
    return newInstance(navControllerProvider.get(), lifecycleCoroutineScopeProvider.get(), lifecycleProvider.get(), deeplinkBundlerProvider.get(), internalValidatorProvider.get(), externalValidatorProvider.get(), externalNavigatorProvider.get());
  }

  public static SportsNavigator_Factory create(Provider<NavController> navControllerProvider,
      Provider<CoroutineScope> lifecycleCoroutineScopeProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<IDeeplinkBundler> deeplinkBundlerProvider,
      Provider<InternalRouteValidator> internalValidatorProvider,
      Provider<ExternalRouteValidator> externalValidatorProvider,
      Provider<ExternalNavigator> externalNavigatorProvider) {
    return new SportsNavigator_Factory(navControllerProvider, lifecycleCoroutineScopeProvider, lifecycleProvider, deeplinkBundlerProvider, internalValidatorProvider, externalValidatorProvider, externalNavigatorProvider);
  }

  public static SportsNavigator newInstance(NavController navController,
      CoroutineScope lifecycleCoroutineScope, Lifecycle lifecycle,
      IDeeplinkBundler deeplinkBundler, InternalRouteValidator internalValidator,
      ExternalRouteValidator externalValidator, ExternalNavigator externalNavigator) {
    // The argument order must match the SportsNavigator constructor exactly. If the constructor's
    // parameters change, the fields, create(), get() and this call all need the same change.
    return new SportsNavigator(navController, lifecycleCoroutineScope, lifecycle, deeplinkBundler, internalValidator, externalValidator, externalNavigator);
  }
}
