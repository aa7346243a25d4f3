/*
 * Constructs BaseEventNavigationViewModel objects for Dagger from ten injected providers, one per
 * constructor dependency, from OddSelectionDao through Gson. The factory holds only the providers.
 * Each get resolves all ten and passes them to newInstance, so the view model receives whatever
 * those providers yield at that moment.
 */
package com.evlevo.sports.base;

import android.content.SharedPreferences;

import com.evlevo.sports.mapper.FixtureMapper;
import com.evlevo.sports.mapper.MarketGrouper;
import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.repository.ExploreItemsRepository;
import com.evlevo.sports.repository.SportsDataRepository;
import com.evlevo.sports.util.WagerManager;
import com.evlevo.sports.util.icons.IIconAssetResolver;
import com.google.gson.Gson;

import jalvedor.dao.OddSelectionDao;
import javax.inject.Provider;

public final class BaseEventNavigationViewModel_Factory implements Provider {
    /**
     * The fields are declared alphabetically, but the constructor, create and newInstance all take
     * the dependencies in the view model's constructor order. Only that parameter order matters
     * when wiring.
     */
    private final Provider<ConfigurationRepository> configRepositoryProvider;
    private final Provider<ExploreItemsRepository> exploreItemsRepositoryProvider;
    private final Provider<FixtureMapper> fixtureMapperProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<IIconAssetResolver> iconAssetResolverProvider;
    private final Provider<MarketGrouper> marketGrouperProvider;
    private final Provider<OddSelectionDao> oddSelectionDaoProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<SportsDataRepository> sportsDataRepoProvider;
    private final Provider<WagerManager> wagerManagerProvider;

    /**
     * Stores each provider without calling it, so no dependency is created until get runs. A null
     * provider would surface only then, as a NullPointerException.
     */
    public BaseEventNavigationViewModel_Factory(Provider<OddSelectionDao> oddSelectionDaoProvider, Provider<WagerManager> wagerManagerProvider, Provider<ConfigurationRepository> configRepositoryProvider, Provider<MarketGrouper> marketGrouperProvider, Provider<ExploreItemsRepository> exploreItemsRepositoryProvider, Provider<SportsDataRepository> sportsDataRepoProvider, Provider<FixtureMapper> fixtureMapperProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<IIconAssetResolver> iconAssetResolverProvider, Provider<Gson> gsonProvider) {
        this.oddSelectionDaoProvider = oddSelectionDaoProvider;
        this.wagerManagerProvider = wagerManagerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.marketGrouperProvider = marketGrouperProvider;
        this.exploreItemsRepositoryProvider = exploreItemsRepositoryProvider;
        this.sportsDataRepoProvider = sportsDataRepoProvider;
        this.fixtureMapperProvider = fixtureMapperProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.iconAssetResolverProvider = iconAssetResolverProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public BaseEventNavigationViewModel get() {
        // Calls get on every provider left to right, as Java evaluates arguments. Whether
        // dependencies are shared across view models depends on how each provider scopes its
        // values, because this factory adds no caching of its own.
        return newInstance(this.oddSelectionDaoProvider.get(), this.wagerManagerProvider.get(), this.configRepositoryProvider.get(), this.marketGrouperProvider.get(), this.exploreItemsRepositoryProvider.get(), this.sportsDataRepoProvider.get(), this.fixtureMapperProvider.get(), this.sharedPreferencesProvider.get(), this.iconAssetResolverProvider.get(), this.gsonProvider.get());
    }

    /**
     * Returns a new factory on each call because each factory holds its own set of providers,
     * unlike the differ factories, which share one instance.
     */
    public static BaseEventNavigationViewModel_Factory create(Provider<OddSelectionDao> oddSelectionDaoProvider, Provider<WagerManager> wagerManagerProvider, Provider<ConfigurationRepository> configRepositoryProvider, Provider<MarketGrouper> marketGrouperProvider, Provider<ExploreItemsRepository> exploreItemsRepositoryProvider, Provider<SportsDataRepository> sportsDataRepoProvider, Provider<FixtureMapper> fixtureMapperProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<IIconAssetResolver> iconAssetResolverProvider, Provider<Gson> gsonProvider) {
        return new BaseEventNavigationViewModel_Factory(oddSelectionDaoProvider, wagerManagerProvider, configRepositoryProvider, marketGrouperProvider, exploreItemsRepositoryProvider, sportsDataRepoProvider, fixtureMapperProvider, sharedPreferencesProvider, iconAssetResolverProvider, gsonProvider);
    }

    /**
     * Calls the view model constructor directly with ten already-resolved objects in provider
     * order, bypassing the providers entirely.
     */
    public static BaseEventNavigationViewModel newInstance(OddSelectionDao oddSelectionDao, WagerManager wagerManager, ConfigurationRepository configurationRepository, MarketGrouper marketGrouper, ExploreItemsRepository exploreItemsRepository, SportsDataRepository sportsDataRepository, FixtureMapper fixtureMapper, SharedPreferences sharedPreferences, IIconAssetResolver iIconAssetResolver, Gson gson) {
        return new BaseEventNavigationViewModel(oddSelectionDao, wagerManager, configurationRepository, marketGrouper, exploreItemsRepository, sportsDataRepository, fixtureMapper, sharedPreferences, iIconAssetResolver, gson);
    }
}
