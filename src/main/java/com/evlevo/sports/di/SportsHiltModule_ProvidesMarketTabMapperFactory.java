/*
 * Supplies a MarketTabMapper built from a MarketGrouper and a FeatureManager. get() resolves both
 * through their stored providers and passes them to the module's providesMarketTabMapper, whose
 * result goes through ProvisionChecks.requireProvided.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.mapper.MarketGrouper;
import com.evlevo.sports.mapper.MarketTabMapper;
import com.evlevo.sports.util.FeatureManager;

import checks.ProvisionChecks;

import javax.inject.Provider;

public final class SportsHiltModule_ProvidesMarketTabMapperFactory implements Provider {
    private final Provider<FeatureManager> featureManagerProvider;
    private final Provider<MarketGrouper> marketGrouperProvider;

    /**
     * The parameter order is MarketGrouper then FeatureManager, the opposite of the field
     * declaration order; create uses the same order.
     */
    public SportsHiltModule_ProvidesMarketTabMapperFactory(Provider<MarketGrouper> provider, Provider<FeatureManager> provider2) {
        this.marketGrouperProvider = provider;
        this.featureManagerProvider = provider2;
    }

    public static SportsHiltModule_ProvidesMarketTabMapperFactory create(Provider<MarketGrouper> provider, Provider<FeatureManager> provider2) {
        return new SportsHiltModule_ProvidesMarketTabMapperFactory(provider, provider2);
    }

    public static MarketTabMapper providesMarketTabMapper(MarketGrouper marketGrouper, FeatureManager featureManager) {
        MarketTabMapper mapper = SportsHiltModule.INSTANCE.providesMarketTabMapper(marketGrouper, featureManager);
        ProvisionChecks.requireProvided(mapper);
        return mapper;
    }

    @Override // inject.Provider
    public MarketTabMapper get() {
        // Each call requests a fresh MarketGrouper and FeatureManager from the providers, so
        // nothing from an earlier call is reused here.
        return providesMarketTabMapper(this.marketGrouperProvider.get(), this.featureManagerProvider.get());
    }
}
