/*
 * Dagger provider for OpenedViewModel. It keeps one provider per constructor argument. On each
 * get() it resolves all eight in constructor order and passes them to newInstance(), which calls
 * the OpenedViewModel constructor. newInstance() can also be called with values already in hand,
 * without going through the providers.
 */
package com.evlevo.sports.ui.mybets;

import android.content.SharedPreferences;

import com.evlevo.sports.mapper.BetHistoryMapper;
import com.evlevo.sports.mapper.FixtureMapper;
import com.evlevo.sports.repository.BetHistoryRepository;
import com.evlevo.sports.repository.ConfigurationRepository;
import com.evlevo.sports.util.WagerManager;
import com.google.gson.Gson;

import jalvedor.dao.OddSelectionDao;
import javax.inject.Provider;

public final class OpenedViewModel_Factory implements Provider {
    /**
     * Fields are listed alphabetically rather than in constructor order; the constructor below
     * fixes which positional argument lands in which field.
     */
    private final Provider<BetHistoryMapper> betHistoryMapperProvider;
    private final Provider<ConfigurationRepository> configRepositoryProvider;
    private final Provider<FixtureMapper> fixtureMapperProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<OddSelectionDao> oddSelectionDaoProvider;
    private final Provider<BetHistoryRepository> repositoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<WagerManager> wagerManagerProvider;

    /**
     * Arguments are positional: the DAO first, then the wager manager, Gson, the configuration
     * repository, the bet history repository, the fixture mapper, shared preferences and the bet
     * history mapper. Every parameter has a distinct type, so swapping two fails to compile.
     */
    public static OpenedViewModel_Factory create(Provider<OddSelectionDao> provider, Provider<WagerManager> provider2, Provider<Gson> provider3, Provider<ConfigurationRepository> provider4, Provider<BetHistoryRepository> provider5, Provider<FixtureMapper> provider6, Provider<SharedPreferences> provider7, Provider<BetHistoryMapper> provider8) {
        return new OpenedViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static OpenedViewModel newInstance(OddSelectionDao oddSelectionDao, WagerManager wagerManager, Gson gson, ConfigurationRepository configurationRepository, BetHistoryRepository betHistoryRepository, FixtureMapper fixtureMapper, SharedPreferences sharedPreferences, BetHistoryMapper betHistoryMapper) {
        return new OpenedViewModel(oddSelectionDao, wagerManager, gson, configurationRepository, betHistoryRepository, fixtureMapper, sharedPreferences, betHistoryMapper);
    }

    @Override
    public OpenedViewModel get() {
        // Each call builds a new view model and calls every provider exactly once, in the order of
        // the constructor's parameters.
        return newInstance(this.oddSelectionDaoProvider.get(), this.wagerManagerProvider.get(), this.gsonProvider.get(), this.configRepositoryProvider.get(), this.repositoryProvider.get(), this.fixtureMapperProvider.get(), this.sharedPreferencesProvider.get(), this.betHistoryMapperProvider.get());
    }

    public OpenedViewModel_Factory(Provider<OddSelectionDao> provider, Provider<WagerManager> provider2, Provider<Gson> provider3, Provider<ConfigurationRepository> provider4, Provider<BetHistoryRepository> provider5, Provider<FixtureMapper> provider6, Provider<SharedPreferences> provider7, Provider<BetHistoryMapper> provider8) {
        this.oddSelectionDaoProvider = provider;
        this.wagerManagerProvider = provider2;
        this.gsonProvider = provider3;
        this.configRepositoryProvider = provider4;
        // repositoryProvider holds the BetHistoryRepository, while configRepositoryProvider, set
        // just above, holds the ConfigurationRepository.
        this.repositoryProvider = provider5;
        this.fixtureMapperProvider = provider6;
        this.sharedPreferencesProvider = provider7;
        this.betHistoryMapperProvider = provider8;
    }
}
