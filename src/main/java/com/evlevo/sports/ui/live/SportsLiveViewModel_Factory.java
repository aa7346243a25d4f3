/*
 * Builds SportsLiveViewModel instances from seven dependency providers. The constructor and create
 * only store the providers. Each get() call draws a value from every provider and passes them to
 * newInstance, which calls the view-model constructor with the arguments in the same order.
 */
package com.evlevo.sports.ui.live;

import com.evlevo.sports.mapper.FixtureMapper;
import com.evlevo.sports.mapper.MarketGrouper;
import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.repository.ExploreItemsRepository;
import com.evlevo.sports.util.WagerManager;
import com.google.gson.Gson;

import jalvedor.dao.OddSelectionDao;

import javax.inject.Provider;

public final class SportsLiveViewModel_Factory implements Provider {
    private final Provider<ConfigurationRepository> configRepositoryProvider;
    private final Provider<ExploreItemsRepository> exploreItemRepoProvider;
    private final Provider<FixtureMapper> fixtureMapperProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<MarketGrouper> marketGrouperProvider;
    private final Provider<OddSelectionDao> oddSelectionDaoProvider;
    private final Provider<WagerManager> wagerManagerProvider;

    /**
     * The parameter order here must match create and newInstance: oddSelectionDao, wagerManager,
     * gson, configRepository, marketGrouper, exploreItemRepo, fixtureMapper. Every parameter has a
     * distinct type, so a reordering that is not carried through everywhere fails to compile.
     */
    public SportsLiveViewModel_Factory(Provider<OddSelectionDao> oddSelectionDaoProvider, Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider, Provider<ConfigurationRepository> configRepositoryProvider, Provider<MarketGrouper> marketGrouperProvider, Provider<ExploreItemsRepository> exploreItemRepoProvider, Provider<FixtureMapper> fixtureMapperProvider) {
        this.oddSelectionDaoProvider = oddSelectionDaoProvider;
        this.wagerManagerProvider = wagerManagerProvider;
        this.gsonProvider = gsonProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.marketGrouperProvider = marketGrouperProvider;
        this.exploreItemRepoProvider = exploreItemRepoProvider;
        this.fixtureMapperProvider = fixtureMapperProvider;
    }

    /**
     * Static form of the constructor with the same arguments; it returns a new factory on every
     * call and caches nothing.
     */
    public static SportsLiveViewModel_Factory create(Provider<OddSelectionDao> oddSelectionDaoProvider, Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider, Provider<ConfigurationRepository> configRepositoryProvider, Provider<MarketGrouper> marketGrouperProvider, Provider<ExploreItemsRepository> exploreItemRepoProvider, Provider<FixtureMapper> fixtureMapperProvider) {
        return new SportsLiveViewModel_Factory(oddSelectionDaoProvider, wagerManagerProvider, gsonProvider, configRepositoryProvider, marketGrouperProvider, exploreItemRepoProvider, fixtureMapperProvider);
    }

    /**
     * Passes its arguments straight to the SportsLiveViewModel constructor. Any change to that
     * constructor's parameters must also be made here, in get, and in the provider fields.
     */
    public static SportsLiveViewModel newInstance(OddSelectionDao oddSelectionDao, WagerManager wagerManager, Gson gson, ConfigurationRepository configurationRepository, MarketGrouper marketGrouper, ExploreItemsRepository exploreItemsRepository, FixtureMapper fixtureMapper) {
        return new SportsLiveViewModel(oddSelectionDao, wagerManager, gson, configurationRepository, marketGrouper, exploreItemsRepository, fixtureMapper);
    }

    @Override // providers.Provider
    public SportsLiveViewModel get() {
        return newInstance(this.oddSelectionDaoProvider.get(), this.wagerManagerProvider.get(), this.gsonProvider.get(), this.configRepositoryProvider.get(), this.marketGrouperProvider.get(), this.exploreItemRepoProvider.get(), this.fixtureMapperProvider.get());
    }
}
