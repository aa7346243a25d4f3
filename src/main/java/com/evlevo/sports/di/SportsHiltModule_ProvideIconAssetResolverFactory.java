/*
 * Supplies the IIconAssetResolver built by SportsHiltModule.INSTANCE, with no inputs, via one
 * factory object that create() returns each time.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.util.icons.IIconAssetResolver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideIconAssetResolverFactory implements Provider {
  @Override
  public IIconAssetResolver get() {
    return provideIconAssetResolver();
  }

  public static SportsHiltModule_ProvideIconAssetResolverFactory create() {
    // The JVM sets InstanceHolder.INSTANCE once, on the first reference, and every later call
    // reuses it.
    return InstanceHolder.INSTANCE;
  }

  public static IIconAssetResolver provideIconAssetResolver() {
    IIconAssetResolver resolver = SportsHiltModule.INSTANCE.provideIconAssetResolver();
    // A null resolver from the module is turned into a NullPointerException before it is injected.
    Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }

  public static final class InstanceHolder {
    private static final SportsHiltModule_ProvideIconAssetResolverFactory INSTANCE = new SportsHiltModule_ProvideIconAssetResolverFactory();

    private InstanceHolder() {}
  }
}
