/*
 * Builds a PromotionsFragmentViewModel from a PromotionsRepository and a ConfigurationRepository.
 * The constructor and create() only store the two Providers. get() resolves both Providers and
 * passes the values to newInstance(), which calls the view model constructor, so each get()
 * returns a new view model.
 */
package com.evlevo.sports.ui.promotions;

import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.repository.PromotionsRepository;

import javax.inject.Provider;

public final class PromotionsFragmentViewModel_Factory implements Provider<PromotionsFragmentViewModel> {
  private final Provider<PromotionsRepository> repositoryProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  public PromotionsFragmentViewModel_Factory(Provider<PromotionsRepository> repositoryProvider,
      Provider<ConfigurationRepository> configRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public PromotionsFragmentViewModel get() {
    // The repository is resolved before the configuration repository, matching the constructor's
    // parameter order.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get());
  }

  public static PromotionsFragmentViewModel_Factory create(
      Provider<PromotionsRepository> repositoryProvider,
      Provider<ConfigurationRepository> configRepositoryProvider) {
    return new PromotionsFragmentViewModel_Factory(repositoryProvider, configRepositoryProvider);
  }

  /**
   * Used by get() and by callers that already hold both repositories.
   */
  public static PromotionsFragmentViewModel newInstance(PromotionsRepository repository,
      ConfigurationRepository configRepository) {
    return new PromotionsFragmentViewModel(repository, configRepository);
  }
}
