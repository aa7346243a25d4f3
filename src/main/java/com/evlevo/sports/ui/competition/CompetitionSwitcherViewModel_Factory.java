/*
 * Builds CompetitionSwitcherViewModel instances from three providers. The constructor and create
 * store them, and get resolves each one and hands the values to newInstance, the only caller of
 * the view-model constructor here.
 */
package com.evlevo.sports.ui.competition;

import com.evlevo.sports.mapper.SwitcherItemMapper;
import com.evlevo.sports.repository.CompetitionSwitcherRepository;
import com.evlevo.sports.repository.ConfigurationRepository;
import javax.inject.Provider;

public final class CompetitionSwitcherViewModel_Factory implements Provider {
  private final Provider<CompetitionSwitcherRepository> repoProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<SwitcherItemMapper> mapperProvider;

  public CompetitionSwitcherViewModel_Factory(
      Provider<CompetitionSwitcherRepository> repoProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<SwitcherItemMapper> mapperProvider) {
    // Stores the providers only; nothing is resolved until get.
    this.repoProvider = repoProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CompetitionSwitcherViewModel get() {
    // Resolves all three providers on every call, so each view model gets whatever they return at
    // that moment.
    return newInstance(repoProvider.get(), configRepositoryProvider.get(), mapperProvider.get());
  }

  public static CompetitionSwitcherViewModel_Factory create(
      Provider<CompetitionSwitcherRepository> repoProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<SwitcherItemMapper> mapperProvider) {
    return new CompetitionSwitcherViewModel_Factory(repoProvider, configRepositoryProvider, mapperProvider);
  }

  /**
   * Usable directly when the repository, configuration and mapper are already resolved, bypassing
   * the providers.
   */
  public static CompetitionSwitcherViewModel newInstance(CompetitionSwitcherRepository repo,
      ConfigurationRepository configRepository, SwitcherItemMapper mapper) {
    return new CompetitionSwitcherViewModel(repo, configRepository, mapper);
  }
}
