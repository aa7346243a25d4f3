/*
 * Builds SGPHubViewModel from six providers. get pulls one value from each provider in constructor
 * order and passes them to newInstance, which is the only place the constructor is called. create
 * is a static shortcut for the constructor, and the factory keeps no state beyond the providers.
 */
package com.evlevo.sports.ui.samegameparlay;

import jalvedor.dao.OddSelectionDao;

import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.util.WagerManager;
import com.evlevo.sports.views.fixture.FixtureListingManager;
import com.evlevo.sports.views.tabs.TabFilterController;
import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Raw Provider. The covariant get below returns the concrete view model type.
 */
public final class SGPHubViewModel_Factory implements Provider {
  private final Provider<OddSelectionDao> oddSelectionDaoProvider;

  private final Provider<WagerManager> wagerManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<TabFilterController> tabFilterControllerProvider;

  private final Provider<FixtureListingManager> fixtureListingManagerProvider;

  public SGPHubViewModel_Factory(Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<TabFilterController> tabFilterControllerProvider,
      Provider<FixtureListingManager> fixtureListingManagerProvider) {
    this.oddSelectionDaoProvider = oddSelectionDaoProvider;
    this.wagerManagerProvider = wagerManagerProvider;
    this.gsonProvider = gsonProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.tabFilterControllerProvider = tabFilterControllerProvider;
    this.fixtureListingManagerProvider = fixtureListingManagerProvider;
  }

  @Override
  public SGPHubViewModel get() {
    // Argument order must match the SGPHubViewModel constructor exactly. Reordering the
    // same-typed-looking calls here would silently swap dependencies.
    return newInstance(oddSelectionDaoProvider.get(), wagerManagerProvider.get(), gsonProvider.get(), configRepositoryProvider.get(), tabFilterControllerProvider.get(), fixtureListingManagerProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get runs.
   */
  public static SGPHubViewModel_Factory create(Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<TabFilterController> tabFilterControllerProvider,
      Provider<FixtureListingManager> fixtureListingManagerProvider) {
    return new SGPHubViewModel_Factory(oddSelectionDaoProvider, wagerManagerProvider, gsonProvider, configRepositoryProvider, tabFilterControllerProvider, fixtureListingManagerProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the view model without going through
   * providers.
   */
  public static SGPHubViewModel newInstance(OddSelectionDao oddSelectionDao,
      WagerManager wagerManager, Gson gson, ConfigurationRepository configRepository,
      TabFilterController tabFilterController, FixtureListingManager fixtureListingManager) {
    return new SGPHubViewModel(oddSelectionDao, wagerManager, gson, configRepository, tabFilterController, fixtureListingManager);
  }
}
