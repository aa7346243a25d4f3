/*
 * Provides an IDeeplinkBundler from NavigationHiltModule.INSTANCE. It needs no inputs, so get()
 * simply forwards to the static method, which checks the result with NullChecks.checkNotNull.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.navigation.IDeeplinkBundler;

import checks.NullChecks;

import javax.inject.Provider;

public final class NavigationHiltModule_ProvideDeepLinkBundlerFactory implements Provider<IDeeplinkBundler> {
  @Override
  public IDeeplinkBundler get() {
    return provideDeepLinkBundler();
  }

  public static NavigationHiltModule_ProvideDeepLinkBundlerFactory create() {
    // With no dependencies the factory is stateless, so one instance is shared. It is created
    // lazily on first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static IDeeplinkBundler provideDeepLinkBundler() {
    // The module is called again on every request, so whether callers share one bundler depends on
    // the module, not on this factory.
    IDeeplinkBundler bundler = NavigationHiltModule.INSTANCE.provideDeepLinkBundler();
    NullChecks.checkNotNull(bundler);
    return bundler;
  }

  public static final class InstanceHolder {
    private static final NavigationHiltModule_ProvideDeepLinkBundlerFactory INSTANCE = new NavigationHiltModule_ProvideDeepLinkBundlerFactory();

    private InstanceHolder() {}
  }
}
