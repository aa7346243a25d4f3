/*
 * Builds a SportsNavigator from seven collaborators: a NavController, a lifecycle coroutine scope,
 * a Lifecycle, a deep link bundler, internal and external route validators and an external
 * navigator. The instance form, made by create() or the constructor, stores one provider per
 * collaborator and resolves them all on each get(). The static provideSportNavigator serves
 * callers that already hold the seven objects, so they can skip the providers. Both paths end in
 * NavigationHiltModule.INSTANCE.provideSportNavigator and a non-null check on its result.
 */
package com.evlevo.sports.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;

import com.evlevo.sports.navigation.ExternalNavigator;
import com.evlevo.sports.navigation.ExternalRouteValidator;
import com.evlevo.sports.navigation.IDeeplinkBundler;
import com.evlevo.sports.navigation.InternalRouteValidator;
import com.evlevo.sports.navigation.SportsNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationHiltModule_ProvideSportNavigatorFactory implements Provider {
  private final Provider<NavController> navControllerProvider;

  /**
   * The scope type is held as LifecycleCoroutineScope here, while the scope factory in this package returns b0_2; the
   * graph has to bridge the two for this binding to resolve.
   */
  private final Provider<LifecycleCoroutineScope> lifecycleCoroutineScopeProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<IDeeplinkBundler> deepLinkBundlerProvider;

  private final Provider<InternalRouteValidator> internalRouteValidatorProvider;

  private final Provider<ExternalRouteValidator> externalRouteValidatorProvider;

  private final Provider<ExternalNavigator> externalNavigatorProvider;

  /**
   * The providers are stored as given and are not called here, so nothing is created until get()
   * runs.
   */
  public NavigationHiltModule_ProvideSportNavigatorFactory(
      Provider<NavController> navControllerProvider,
      Provider<LifecycleCoroutineScope> lifecycleCoroutineScopeProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<IDeeplinkBundler> deepLinkBundlerProvider,
      Provider<InternalRouteValidator> internalRouteValidatorProvider,
      Provider<ExternalRouteValidator> externalRouteValidatorProvider,
      Provider<ExternalNavigator> externalNavigatorProvider) {
    this.navControllerProvider = navControllerProvider;
    this.lifecycleCoroutineScopeProvider = lifecycleCoroutineScopeProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.deepLinkBundlerProvider = deepLinkBundlerProvider;
    this.internalRouteValidatorProvider = internalRouteValidatorProvider;
    this.externalRouteValidatorProvider = externalRouteValidatorProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
  }

  @Override
  public SportsNavigator get() {
    // Every call asks all seven providers for a value, left to right in parameter order, and keeps
    // nothing. Whether two navigators share a NavController or scope depends on the providers
    // passed in.
    return provideSportNavigator(navControllerProvider.get(), lifecycleCoroutineScopeProvider.get(), lifecycleProvider.get(), deepLinkBundlerProvider.get(), internalRouteValidatorProvider.get(), externalRouteValidatorProvider.get(), externalNavigatorProvider.get());
  }

  /**
   * Equivalent to the constructor. Each provider has a distinct generic type, so passing them in
   * the wrong order fails to compile rather than wiring a wrong object.
   */
  public static NavigationHiltModule_ProvideSportNavigatorFactory create(
      Provider<NavController> navControllerProvider,
      Provider<LifecycleCoroutineScope> lifecycleCoroutineScopeProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<IDeeplinkBundler> deepLinkBundlerProvider,
      Provider<InternalRouteValidator> internalRouteValidatorProvider,
      Provider<ExternalRouteValidator> externalRouteValidatorProvider,
      Provider<ExternalNavigator> externalNavigatorProvider) {
    return new NavigationHiltModule_ProvideSportNavigatorFactory(navControllerProvider, lifecycleCoroutineScopeProvider, lifecycleProvider, deepLinkBundlerProvider, internalRouteValidatorProvider, externalRouteValidatorProvider, externalNavigatorProvider);
  }

  public static SportsNavigator provideSportNavigator(NavController navController,
      LifecycleCoroutineScope lifecycleCoroutineScope, Lifecycle lifecycle, IDeeplinkBundler deepLinkBundler,
      InternalRouteValidator internalRouteValidator,
      ExternalRouteValidator externalRouteValidator, ExternalNavigator externalNavigator) {
    // The arguments reach the module in the order they arrive; how they are combined is up to the
    // module.
    SportsNavigator navigator = NavigationHiltModule.INSTANCE.provideSportNavigator(navController, lifecycleCoroutineScope, lifecycle, deepLinkBundler, internalRouteValidator, externalRouteValidator, externalNavigator);
    // Throws NullPointerException if the module returned null, so no caller ever receives a null
    // navigator.
    Preconditions.checkNotNullFromProvides(navigator);
    return navigator;
  }
}
