/*
 * Supplies EventFragmentViewModel instances for injection. The constructor stores eight providers,
 * get() pulls one value from each and passes them to newInstance, which calls the view model's
 * constructor. create is a static shortcut for the constructor. newInstance can also be called
 * directly with ready-made dependencies when no providers are at hand. Nothing is cached here, so
 * whether repeated get() calls share dependencies depends only on what each provider returns.
 */
package com.evlevo.sports.ui.event;

import android.content.SharedPreferences;

import jalvedor.dao.OddSelectionDao;

import com.evlevo.sports.mapper.FixtureMapper;
import com.evlevo.sports.mapper.MarketTabMapper;
import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.repository.EventDataRepository;
import com.evlevo.sports.util.WagerManager;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class EventFragmentViewModel_Factory implements Provider<EventFragmentViewModel> {
  /**
   * Providers are held rather than their values, so each dependency is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<OddSelectionDao> oddSelectionDaoProvider;

  private final Provider<WagerManager> wagerManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<EventDataRepository> repositoryProvider;

  private final Provider<FixtureMapper> fixtureMapperProvider;

  private final Provider<MarketTabMapper> tabMapperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventFragmentViewModel_Factory(Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<EventDataRepository> repositoryProvider,
      Provider<FixtureMapper> fixtureMapperProvider, Provider<MarketTabMapper> tabMapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.oddSelectionDaoProvider = oddSelectionDaoProvider;
    this.wagerManagerProvider = wagerManagerProvider;
    this.gsonProvider = gsonProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.fixtureMapperProvider = fixtureMapperProvider;
    this.tabMapperProvider = tabMapperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Asks each of the eight providers once per call and builds a fresh view model every time. If
   * any provider throws, construction stops before the view model exists.
   */
  @Override
  public EventFragmentViewModel get() {
    return newInstance(oddSelectionDaoProvider.get(), wagerManagerProvider.get(), gsonProvider.get(), configRepositoryProvider.get(), repositoryProvider.get(), fixtureMapperProvider.get(), tabMapperProvider.get(), sharedPreferencesProvider.get());
  }

  public static EventFragmentViewModel_Factory create(
      Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<EventDataRepository> repositoryProvider,
      Provider<FixtureMapper> fixtureMapperProvider, Provider<MarketTabMapper> tabMapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EventFragmentViewModel_Factory(oddSelectionDaoProvider, wagerManagerProvider, gsonProvider, configRepositoryProvider, repositoryProvider, fixtureMapperProvider, tabMapperProvider, sharedPreferencesProvider);
  }

  /**
   * The argument order here must mirror the EventFragmentViewModel constructor exactly, and get()
   * relies on that same order when it forwards provider values.
   */
  public static EventFragmentViewModel newInstance(OddSelectionDao oddSelectionDao,
      WagerManager wagerManager, Gson gson, ConfigurationRepository configRepository,
      EventDataRepository repository, FixtureMapper fixtureMapper, MarketTabMapper tabMapper,
      SharedPreferences sharedPreferences) {
    return new EventFragmentViewModel(oddSelectionDao, wagerManager, gson, configRepository, repository, fixtureMapper, tabMapper, sharedPreferences);
  }
}
