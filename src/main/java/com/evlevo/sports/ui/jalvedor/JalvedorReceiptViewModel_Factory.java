/*
 * Creates JalvedorReceiptViewModel objects for injection: create() stores three providers, and
 * get() hands the dao, repository and calculator, in that order, to newInstance, which runs the
 * constructor.
 */
package com.evlevo.sports.ui.jalvedor;

import com.evlevo.sports.repository.EventDataRepository;
import com.evlevo.sports.util.RoundRobinPermutationCalculator;

import jalvedor.dao.OddSelectionDao;

import javax.inject.Provider;

/**
 * Builds a JalvedorReceiptViewModel from three providers, fetching a fresh value from each on every
 * get().
 */
public final class JalvedorReceiptViewModel_Factory implements Provider {
  private final Provider<OddSelectionDao> daoProvider;

  private final Provider<EventDataRepository> repositoryProvider;

  private final Provider<RoundRobinPermutationCalculator> calculatorProvider;

  public JalvedorReceiptViewModel_Factory(Provider<OddSelectionDao> daoProvider,
      Provider<EventDataRepository> repositoryProvider,
      Provider<RoundRobinPermutationCalculator> calculatorProvider) {
    this.daoProvider = daoProvider;
    this.repositoryProvider = repositoryProvider;
    this.calculatorProvider = calculatorProvider;
  }

  /**
   * Each call returns a new view model; if any provider throws, no view model is built.
   */
  @Override
  public JalvedorReceiptViewModel get() {
    return newInstance(daoProvider.get(), repositoryProvider.get(), calculatorProvider.get());
  }

  /**
   * Providers are stored without null checks, so a null one fails only when get() is called.
   */
  public static JalvedorReceiptViewModel_Factory create(Provider<OddSelectionDao> daoProvider,
      Provider<EventDataRepository> repositoryProvider,
      Provider<RoundRobinPermutationCalculator> calculatorProvider) {
    return new JalvedorReceiptViewModel_Factory(daoProvider, repositoryProvider, calculatorProvider);
  }

  /**
   * Builds the view model directly from ready objects, bypassing providers.
   */
  public static JalvedorReceiptViewModel newInstance(OddSelectionDao dao,
      EventDataRepository repository, RoundRobinPermutationCalculator calculator) {
    return new JalvedorReceiptViewModel(dao, repository, calculator);
  }
}
