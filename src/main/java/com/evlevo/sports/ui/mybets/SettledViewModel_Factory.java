/*
 * Builds a SettledViewModel from seven dependencies. The constructor and the static create() only
 * store one Provider per dependency. get() then asks each Provider for a value and hands all seven
 * to newInstance(), which calls the view model constructor. Every get() call constructs a new
 * SettledViewModel, while whether the dependencies themselves are shared depends on the Providers
 * passed in.
 */
package com.evlevo.sports.ui.mybets;

import com.evlevo.sports.mapper.BetHistoryMapper;
import com.evlevo.sports.mapper.FixtureMapper;
import com.evlevo.sports.repository.BetHistoryRepository;
import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.util.WagerManager;
import com.google.gson.Gson;
import jalvedor.dao.OddSelectionDao;
import javax.inject.Provider;

/**
 * Implements Provider so the graph can request SettledViewModel instances on demand instead of
 * holding a single one.
 */
public final class SettledViewModel_Factory implements Provider<SettledViewModel> {
  private final Provider<OddSelectionDao> oddSelectionDaoProvider;

  private final Provider<WagerManager> wagerManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<BetHistoryRepository> repositoryProvider;

  private final Provider<FixtureMapper> fixtureMapperProvider;

  private final Provider<BetHistoryMapper> betHistoryMapperProvider;

  /**
   * Only keeps the Providers, so no dependency is requested while the factory itself is being
   * built.
   */
  public SettledViewModel_Factory(Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<BetHistoryRepository> repositoryProvider,
      Provider<FixtureMapper> fixtureMapperProvider,
      Provider<BetHistoryMapper> betHistoryMapperProvider) {
    this.oddSelectionDaoProvider = oddSelectionDaoProvider;
    this.wagerManagerProvider = wagerManagerProvider;
    this.gsonProvider = gsonProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.fixtureMapperProvider = fixtureMapperProvider;
    this.betHistoryMapperProvider = betHistoryMapperProvider;
  }

  @Override
  public SettledViewModel get() {
    // The Providers are queried left to right in the order of the view model constructor's
    // parameters. A change to that constructor has to be mirrored here and in newInstance().
    return newInstance(oddSelectionDaoProvider.get(), wagerManagerProvider.get(), gsonProvider.get(), configRepositoryProvider.get(), repositoryProvider.get(), fixtureMapperProvider.get(), betHistoryMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven Providers in the same order.
   */
  public static SettledViewModel_Factory create(
      Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<BetHistoryRepository> repositoryProvider,
      Provider<FixtureMapper> fixtureMapperProvider,
      Provider<BetHistoryMapper> betHistoryMapperProvider) {
    return new SettledViewModel_Factory(oddSelectionDaoProvider, wagerManagerProvider, gsonProvider, configRepositoryProvider, repositoryProvider, fixtureMapperProvider, betHistoryMapperProvider);
  }

  /**
   * Builds the view model directly from ready values, skipping the Providers. get() goes through
   * here too, so both paths construct it the same way.
   */
  public static SettledViewModel newInstance(OddSelectionDao oddSelectionDao,
      WagerManager wagerManager, Gson gson, ConfigurationRepository configRepository,
      BetHistoryRepository repository, FixtureMapper fixtureMapper,
      BetHistoryMapper betHistoryMapper) {
    return new SettledViewModel(oddSelectionDao, wagerManager, gson, configRepository, repository, fixtureMapper, betHistoryMapper);
  }
}
