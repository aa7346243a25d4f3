/*
 * Builds a SportsMyBetsViewModel from an OddSelectionDao, a WagerManager, a Gson and a
 * ConfigurationRepository. The constructor and create() store one Provider for each of them. get()
 * resolves every Provider and passes the four values to newInstance(), which calls the view model
 * constructor, so each get() yields a new view model.
 */
package com.evlevo.sports.ui.mybets;

import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.util.WagerManager;
import com.google.gson.Gson;
import jalvedor.dao.OddSelectionDao;
import javax.inject.Provider;

public final class SportsMyBetsViewModel_Factory implements Provider<SportsMyBetsViewModel> {
  private final Provider<OddSelectionDao> oddSelectionDaoProvider;

  private final Provider<WagerManager> wagerManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  /**
   * Only stores the Providers; nothing is requested from them until get() runs.
   */
  public SportsMyBetsViewModel_Factory(Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationRepository> configRepositoryProvider) {
    this.oddSelectionDaoProvider = oddSelectionDaoProvider;
    this.wagerManagerProvider = wagerManagerProvider;
    this.gsonProvider = gsonProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SportsMyBetsViewModel get() {
    // Arguments are resolved in the order of the view model constructor's parameters, so a change
    // there must be mirrored here and in newInstance().
    return newInstance(oddSelectionDaoProvider.get(), wagerManagerProvider.get(), gsonProvider.get(), configRepositoryProvider.get());
  }

  public static SportsMyBetsViewModel_Factory create(
      Provider<OddSelectionDao> oddSelectionDaoProvider,
      Provider<WagerManager> wagerManagerProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationRepository> configRepositoryProvider) {
    return new SportsMyBetsViewModel_Factory(oddSelectionDaoProvider, wagerManagerProvider, gsonProvider, configRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies; get() uses it as
   * well.
   */
  public static SportsMyBetsViewModel newInstance(OddSelectionDao oddSelectionDao,
      WagerManager wagerManager, Gson gson, ConfigurationRepository configRepository) {
    return new SportsMyBetsViewModel(oddSelectionDao, wagerManager, gson, configRepository);
  }
}
