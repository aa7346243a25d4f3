/*
 * Supplies JalvedorViewModel instances for injection. create() keeps six providers; get() reads
 * them in the order dao, shared preferences, calculator, wager manager, betting endpoints and
 * free-bets helper, and passes the results to newInstance, whose parameters follow that same order
 * into the constructor.
 */
package com.evlevo.sports.ui.jalvedor;

import android.content.SharedPreferences;

import com.evlevo.sports.util.RoundRobinPermutationCalculator;
import com.evlevo.sports.util.WagerManager;
import com.evlevo.sports.util.freebets.FreeBetsHelper;

import jalvedor.dao.OddSelectionDao;

import app.velderio.betting.BettingEndpoints;

import javax.inject.Provider;

/**
 * Builds a JalvedorViewModel from six providers, resolving each one anew on every get().
 */
public final class JalvedorViewModel_Factory implements Provider {
  /**
   * Source of the OddSelectionDao, the first constructor argument.
   */
  private final Provider<OddSelectionDao> daoProvider;

  /**
   * SharedPreferences passed through unchanged as the second constructor argument.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoundRobinPermutationCalculator> calculatorProvider;

  private final Provider<WagerManager> wagerManagerProvider;

  /**
   * Yields BettingEndpoints, passed on as newInstance's jalvedorRepository argument.
   */
  private final Provider<BettingEndpoints> jalvedorRepositoryProvider;

  private final Provider<FreeBetsHelper> freeBetsHelperProvider;

  public JalvedorViewModel_Factory(Provider<OddSelectionDao> daoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoundRobinPermutationCalculator> calculatorProvider,
      Provider<WagerManager> wagerManagerProvider,
      Provider<BettingEndpoints> jalvedorRepositoryProvider,
      Provider<FreeBetsHelper> freeBetsHelperProvider) {
    this.daoProvider = daoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.calculatorProvider = calculatorProvider;
    this.wagerManagerProvider = wagerManagerProvider;
    this.jalvedorRepositoryProvider = jalvedorRepositoryProvider;
    this.freeBetsHelperProvider = freeBetsHelperProvider;
  }

  @Override
  public JalvedorViewModel get() {
    // Java evaluates the six get() calls left to right; if any throws, the remaining ones are not
    // called and no view model is made.
    return newInstance(daoProvider.get(), sharedPreferencesProvider.get(), calculatorProvider.get(), wagerManagerProvider.get(), jalvedorRepositoryProvider.get(), freeBetsHelperProvider.get());
  }

  /**
   * No null checks here: a null provider surfaces as a NullPointerException on the first get().
   */
  public static JalvedorViewModel_Factory create(Provider<OddSelectionDao> daoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoundRobinPermutationCalculator> calculatorProvider,
      Provider<WagerManager> wagerManagerProvider,
      Provider<BettingEndpoints> jalvedorRepositoryProvider,
      Provider<FreeBetsHelper> freeBetsHelperProvider) {
    return new JalvedorViewModel_Factory(daoProvider, sharedPreferencesProvider, calculatorProvider, wagerManagerProvider, jalvedorRepositoryProvider, freeBetsHelperProvider);
  }

  /**
   * Lets callers with ready dependencies build the view model without providers.
   */
  public static JalvedorViewModel newInstance(OddSelectionDao dao,
      SharedPreferences sharedPreferences, RoundRobinPermutationCalculator calculator,
      WagerManager wagerManager, BettingEndpoints jalvedorRepository, FreeBetsHelper freeBetsHelper) {
    return new JalvedorViewModel(dao, sharedPreferences, calculator, wagerManager, jalvedorRepository, freeBetsHelper);
  }
}
