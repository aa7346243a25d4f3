/*
 * Builds SportsHomeViewModel instances from nine dependency providers. The constructor and create
 * only store the providers. Each get() call draws a value from every provider and passes them to
 * newInstance, which calls the view-model constructor with the arguments in the same order.
 * newInstance can also be used on its own with ready dependencies.
 */
package com.evlevo.sports.ui.home;

import com.evlevo.sports.mapper.FixtureMapper;
import com.evlevo.sports.mapper.MarketGrouper;
import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.repository.EventDataRepository;
import com.evlevo.sports.repository.ExploreItemsRepository;
import com.evlevo.sports.repository.SportsLeagueRepository;
import com.evlevo.sports.util.WagerManager;
import com.google.gson.Gson;

import jalvedor.dao.OddSelectionDao;

import javax.inject.Provider;

/**
 * Fields are declared in name order, but the constructor assigns them by name, so declaration
 * order has no effect on wiring.
 */
public final class SportsHomeViewModel_Factory implements Provider {
    private final Provider<ConfigurationRepository> configRepositoryProvider;
    private final Provider<ExploreItemsRepository> exploreItemsRepoProvider;
    private final Provider<FixtureMapper> fixtureMapperProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<MarketGrouper> marketGrouperProvider;
    private final Provider<OddSelectionDao> oddSelectionDaoProvider;
    private final Provider<EventDataRepository> repositoryProvider;
    private final Provider<SportsLeagueRepository> sportsLeagueRepositoryProvider;
    private final Provider<WagerManager> wagerManagerProvider;

    /**
     * The parameter order here must match create and newInstance: oddSelectionDao, wagerManager,
     * gson, configRepository, marketGrouper, repository, exploreItemsRepo, fixtureMapper,
     * sportsLeagueRepository. Every parameter has a distinct type, so a reordering that is not
     * carried through everywhere fails to compile.
     */
    public SportsHomeViewModel_Factory(Provider<OddSelectionDao> oddSelectionDaoProvider, Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider, Provider<ConfigurationRepository> configRepositoryProvider, Provider<MarketGrouper> marketGrouperProvider, Provider<EventDataRepository> repositoryProvider, Provider<ExploreItemsRepository> exploreItemsRepoProvider, Provider<FixtureMapper> fixtureMapperProvider, Provider<SportsLeagueRepository> sportsLeagueRepositoryProvider) {
        this.oddSelectionDaoProvider = oddSelectionDaoProvider;
        this.wagerManagerProvider = wagerManagerProvider;
        this.gsonProvider = gsonProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.marketGrouperProvider = marketGrouperProvider;
        this.repositoryProvider = repositoryProvider;
        this.exploreItemsRepoProvider = exploreItemsRepoProvider;
        this.fixtureMapperProvider = fixtureMapperProvider;
        this.sportsLeagueRepositoryProvider = sportsLeagueRepositoryProvider;
    }

    /**
     * Static form of the constructor with the same arguments; it returns a new factory on every
     * call and caches nothing.
     */
    public static SportsHomeViewModel_Factory create(Provider<OddSelectionDao> oddSelectionDaoProvider, Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider, Provider<ConfigurationRepository> configRepositoryProvider, Provider<MarketGrouper> marketGrouperProvider, Provider<EventDataRepository> repositoryProvider, Provider<ExploreItemsRepository> exploreItemsRepoProvider, Provider<FixtureMapper> fixtureMapperProvider, Provider<SportsLeagueRepository> sportsLeagueRepositoryProvider) {
        return new SportsHomeViewModel_Factory(oddSelectionDaoProvider, wagerManagerProvider, gsonProvider, configRepositoryProvider, marketGrouperProvider, repositoryProvider, exploreItemsRepoProvider, fixtureMapperProvider, sportsLeagueRepositoryProvider);
    }

    /**
     * Passes its arguments straight to the SportsHomeViewModel constructor. Any change to that
     * constructor's parameters must also be made here, in get, and in the provider fields.
     */
    public static SportsHomeViewModel newInstance(OddSelectionDao oddSelectionDao, WagerManager wagerManager, Gson gson, ConfigurationRepository configurationRepository, MarketGrouper marketGrouper, EventDataRepository eventDataRepository, ExploreItemsRepository exploreItemsRepository, FixtureMapper fixtureMapper, SportsLeagueRepository sportsLeagueRepository) {
        return new SportsHomeViewModel(oddSelectionDao, wagerManager, gson, configurationRepository, marketGrouper, eventDataRepository, exploreItemsRepository, fixtureMapper, sportsLeagueRepository);
    }

    @Override // providers.Provider
    public SportsHomeViewModel get() {
        return newInstance(this.oddSelectionDaoProvider.get(), this.wagerManagerProvider.get(), this.gsonProvider.get(), this.configRepositoryProvider.get(), this.marketGrouperProvider.get(), this.repositoryProvider.get(), this.exploreItemsRepoProvider.get(), this.fixtureMapperProvider.get(), this.sportsLeagueRepositoryProvider.get());
    }
}
