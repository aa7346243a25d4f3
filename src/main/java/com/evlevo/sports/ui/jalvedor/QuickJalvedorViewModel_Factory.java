/*
 * Supplies QuickJalvedorViewModel instances for injection. create() stores five providers; get()
 * reads dao, shared preferences, wager manager, betting endpoints and free-bets helper in that
 * order and passes them to newInstance, which forwards them to the constructor in the same order.
 */
package com.evlevo.sports.ui.jalvedor;

import android.content.SharedPreferences;

import com.evlevo.sports.util.WagerManager;
import com.evlevo.sports.util.freebets.FreeBetsHelper;

import jalvedor.dao.OddSelectionDao;

import app.velderio.betting.BettingEndpoints;

import javax.inject.Provider;

/**
 * Builds a QuickJalvedorViewModel from five providers; unlike the full jalvedor, it takes no
 * calculator.
 */
public final class QuickJalvedorViewModel_Factory implements Provider {
  /**
   * Source of the OddSelectionDao, the first argument to the view model.
   */
  private final Provider<OddSelectionDao> daoProvider;

  /**
   * Its preferences object is passed on as is.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WagerManager> wagerManagerProvider;

  /**
   * Provides BettingEndpoints, forwarded as newInstance's jalvedorRepository argument.
   */
  private final Provider<BettingEndpoints> jalvedorRepositoryProvider;

  private final Provider<FreeBetsHelper> freeBetsHelperProvider;

  public QuickJalvedorViewModel_Factory(Provider<OddSelectionDao> daoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WagerManager> wagerManagerProvider,
      Provider<BettingEndpoints> jalvedorRepositoryProvider,
      Provider<FreeBetsHelper> freeBetsHelperProvider) {
    this.daoProvider = daoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.wagerManagerProvider = wagerManagerProvider;
    this.jalvedorRepositoryProvider = jalvedorRepositoryProvider;
    this.freeBetsHelperProvider = freeBetsHelperProvider;
  }

  @Override
  public QuickJalvedorViewModel get() {
    // Every call builds a new view model; providers are read left to right, and one that throws
    // stops the rest.
    return newInstance(daoProvider.get(), sharedPreferencesProvider.get(), wagerManagerProvider.get(), jalvedorRepositoryProvider.get(), freeBetsHelperProvider.get());
  }

  /**
   * Stores the providers without checking them for null; a null one fails on the first get().
   */
  public static QuickJalvedorViewModel_Factory create(Provider<OddSelectionDao> daoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WagerManager> wagerManagerProvider,
      Provider<BettingEndpoints> jalvedorRepositoryProvider,
      Provider<FreeBetsHelper> freeBetsHelperProvider) {
    return new QuickJalvedorViewModel_Factory(daoProvider, sharedPreferencesProvider, wagerManagerProvider, jalvedorRepositoryProvider, freeBetsHelperProvider);
  }

  /**
   * Builds the view model from ready objects without going through providers.
   */
  public static QuickJalvedorViewModel newInstance(OddSelectionDao dao,
      SharedPreferences sharedPreferences, WagerManager wagerManager,
      BettingEndpoints jalvedorRepository, FreeBetsHelper freeBetsHelper) {
    return new QuickJalvedorViewModel(dao, sharedPreferences, wagerManager, jalvedorRepository, freeBetsHelper);
  }
}
