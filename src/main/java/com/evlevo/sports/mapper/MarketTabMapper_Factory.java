package com.evlevo.sports.mapper;

import com.evlevo.sports.util.FeatureManager;

import zp.a_2;

/**
 * Builds a MarketTabMapper. Each get() creates a new MarketGrouper through its provider, unless
 * that provider itself reuses one.
 */
public final class MarketTabMapper_Factory implements a_2<MarketTabMapper> {
  private final a_2<MarketGrouper> marketGrouperProvider;

  private final a_2<FeatureManager> featureManagerProvider;

  public MarketTabMapper_Factory(a_2<MarketGrouper> marketGrouperProvider,
      a_2<FeatureManager> featureManagerProvider) {
    this.marketGrouperProvider = marketGrouperProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public MarketTabMapper get() {
    // The grouper comes first and the feature manager second, matching the MarketTabMapper
    // constructor.
    return newInstance(marketGrouperProvider.get(), featureManagerProvider.get());
  }

  public static MarketTabMapper_Factory create(a_2<MarketGrouper> marketGrouperProvider,
      a_2<FeatureManager> featureManagerProvider) {
    return new MarketTabMapper_Factory(marketGrouperProvider, featureManagerProvider);
  }

  public static MarketTabMapper newInstance(MarketGrouper marketGrouper,
      FeatureManager featureManager) {
    return new MarketTabMapper(marketGrouper, featureManager);
  }
}
