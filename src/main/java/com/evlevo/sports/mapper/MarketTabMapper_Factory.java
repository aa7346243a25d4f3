/*
 * Produces MarketTabMapper objects by taking a MarketGrouper and a FeatureManager from its
 * providers on each get() and passing them to the MarketTabMapper constructor. create() wraps the
 * providers, and newInstance() skips them for callers that already hold both objects.
 */
package com.evlevo.sports.mapper;

import com.evlevo.sports.util.FeatureManager;

import javax.inject.Provider;

public final class MarketTabMapper_Factory implements Provider<MarketTabMapper> {
  private final Provider<MarketGrouper> marketGrouperProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public MarketTabMapper_Factory(Provider<MarketGrouper> marketGrouperProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.marketGrouperProvider = marketGrouperProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public MarketTabMapper get() {
    // A new MarketTabMapper is built per call. Whether the grouper inside it is shared depends on
    // what marketGrouperProvider returns.
    return newInstance(marketGrouperProvider.get(), featureManagerProvider.get());
  }

  public static MarketTabMapper_Factory create(Provider<MarketGrouper> marketGrouperProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new MarketTabMapper_Factory(marketGrouperProvider, featureManagerProvider);
  }

  public static MarketTabMapper newInstance(MarketGrouper marketGrouper,
      FeatureManager featureManager) {
    return new MarketTabMapper(marketGrouper, featureManager);
  }
}
