/*
 * Builds CompetitionFragmentViewModel instances from eleven providers. The constructor and create
 * only store them, and nothing is resolved until get. get asks every provider for a value and
 * passes all eleven to newInstance, the only place here that calls the view-model constructor. Two
 * providers share the type ExploreItemsRepository and are resolved independently, so the view
 * model may receive two distinct objects or the same one twice.
 */
package com.evlevo.sports.ui.competition;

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

public final class CompetitionFragmentViewModel_Factory implements Provider {
  /**
   * Each field holds a provider rather than a dependency, so every get call queries all eleven
   * again; whether that yields new objects depends on how each provider is scoped.
   */
  private final Provider<OddSelectionDao> oddSelectionDaoProvider;

  private final Provider<WagerManager> wagerManagerProvider;

  private final Provider<SportsDataRepository> sportsDataRepoProvider;

  private final Provider<MarketGrouper> marketGrouperProvider;

  private final Provider<ExploreItemsRepository> exploreItemsRepositoryProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  /**
   * Second ExploreItemsRepository provider, kept apart from exploreItemsRepositoryProvider; its
   * value fills the seventh constructor argument.
   */
  private final Provider<ExploreItemsRepository> repoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FixtureMapper> fixtureMapperProvider;

  private final Provider<IIconAssetResolver> iconAssetResolverProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers only; resolving them here would pin one set of dependencies for every
   * view model this factory makes.
   */
  public CompetitionFragmentViewModel_Factory(Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<WagerManager> wagerManagerProvider,
      Provider<SportsDataRepository> sportsDataRepoProvider,
      Provider<MarketGrouper> marketGrouperProvider,
      Provider<ExploreItemsRepository> exploreItemsRepositoryProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ExploreItemsRepository> repoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FixtureMapper> fixtureMapperProvider,
      Provider<IIconAssetResolver> iconAssetResolverProvider, Provider<Gson> gsonProvider) {
    this.oddSelectionDaoProvider = oddSelectionDaoProvider;
    this.wagerManagerProvider = wagerManagerProvider;
    this.sportsDataRepoProvider = sportsDataRepoProvider;
    this.marketGrouperProvider = marketGrouperProvider;
    this.exploreItemsRepositoryProvider = exploreItemsRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.repoProvider = repoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fixtureMapperProvider = fixtureMapperProvider;
    this.iconAssetResolverProvider = iconAssetResolverProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CompetitionFragmentViewModel get() {
    // Arguments follow newInstance's parameter order. The two ExploreItemsRepository values share
    // a type, so swapping them would still compile yet feed each value into the other's slot.
    return newInstance(oddSelectionDaoProvider.get(), wagerManagerProvider.get(), sportsDataRepoProvider.get(), marketGrouperProvider.get(), exploreItemsRepositoryProvider.get(), configRepositoryProvider.get(), repoProvider.get(), sharedPreferencesProvider.get(), fixtureMapperProvider.get(), iconAssetResolverProvider.get(), gsonProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static CompetitionFragmentViewModel_Factory create(
      Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<WagerManager> wagerManagerProvider,
      Provider<SportsDataRepository> sportsDataRepoProvider,
      Provider<MarketGrouper> marketGrouperProvider,
      Provider<ExploreItemsRepository> exploreItemsRepositoryProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ExploreItemsRepository> repoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FixtureMapper> fixtureMapperProvider,
      Provider<IIconAssetResolver> iconAssetResolverProvider, Provider<Gson> gsonProvider) {
    return new CompetitionFragmentViewModel_Factory(oddSelectionDaoProvider, wagerManagerProvider, sportsDataRepoProvider, marketGrouperProvider, exploreItemsRepositoryProvider, configRepositoryProvider, repoProvider, sharedPreferencesProvider, fixtureMapperProvider, iconAssetResolverProvider, gsonProvider);
  }

  /**
   * Builds the view model from values already resolved and touches no provider, so it also serves
   * callers that hold the dependencies themselves.
   */
  public static CompetitionFragmentViewModel newInstance(OddSelectionDao oddSelectionDao,
      WagerManager wagerManager, SportsDataRepository sportsDataRepo, MarketGrouper marketGrouper,
      ExploreItemsRepository exploreItemsRepository, ConfigurationRepository configRepository,
      ExploreItemsRepository repo, SharedPreferences sharedPreferences,
      FixtureMapper fixtureMapper, IIconAssetResolver iconAssetResolver, Gson gson) {
    // Passes every parameter through unchanged and in order; a change to the view-model
    // constructor signature must be mirrored here, in get and in create.
    return new CompetitionFragmentViewModel(oddSelectionDao, wagerManager, sportsDataRepo, marketGrouper, exploreItemsRepository, configRepository, repo, sharedPreferences, fixtureMapper, iconAssetResolver, gson);
  }
}
