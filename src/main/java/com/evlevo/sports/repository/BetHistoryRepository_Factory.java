/*
 * Builds BetHistoryRepository objects from a GraphQL client and four endpoint strings: sports, bet
 * history, cashout values and cashout. get() pulls each one from its provider in that order and
 * forwards them to the repository constructor. create() stores the providers, and newInstance()
 * takes the values directly.
 */
package com.evlevo.sports.repository;

import com.evlevo.sports.api.GraphQL;

import javax.inject.Provider;

public final class BetHistoryRepository_Factory implements Provider<BetHistoryRepository> {
  private final Provider<GraphQL> graphQLProvider;

  /**
   * All four endpoints come from plain Provider<String>, so the type system cannot tell them
   * apart. Only position links each provider to its constructor parameter.
   */
  private final Provider<String> sportsEndpointProvider;

  private final Provider<String> betHistoryEndpointProvider;

  private final Provider<String> cashoutValuesEndpointProvider;

  private final Provider<String> cashoutEndpointProvider;

  public BetHistoryRepository_Factory(Provider<GraphQL> graphQLProvider,
      Provider<String> sportsEndpointProvider, Provider<String> betHistoryEndpointProvider,
      Provider<String> cashoutValuesEndpointProvider, Provider<String> cashoutEndpointProvider) {
    this.graphQLProvider = graphQLProvider;
    this.sportsEndpointProvider = sportsEndpointProvider;
    this.betHistoryEndpointProvider = betHistoryEndpointProvider;
    this.cashoutValuesEndpointProvider = cashoutValuesEndpointProvider;
    this.cashoutEndpointProvider = cashoutEndpointProvider;
  }

  @Override
  public BetHistoryRepository get() {
    // Swapping two of these String arguments would still compile. The repository would then
    // receive, for example, the bet-history value as its cashout endpoint.
    return newInstance(graphQLProvider.get(), sportsEndpointProvider.get(), betHistoryEndpointProvider.get(), cashoutValuesEndpointProvider.get(), cashoutEndpointProvider.get());
  }

  public static BetHistoryRepository_Factory create(Provider<GraphQL> graphQLProvider,
      Provider<String> sportsEndpointProvider, Provider<String> betHistoryEndpointProvider,
      Provider<String> cashoutValuesEndpointProvider, Provider<String> cashoutEndpointProvider) {
    return new BetHistoryRepository_Factory(graphQLProvider, sportsEndpointProvider, betHistoryEndpointProvider, cashoutValuesEndpointProvider, cashoutEndpointProvider);
  }

  public static BetHistoryRepository newInstance(GraphQL graphQL, String sportsEndpoint,
      String betHistoryEndpoint, String cashoutValuesEndpoint, String cashoutEndpoint) {
    return new BetHistoryRepository(graphQL, sportsEndpoint, betHistoryEndpoint, cashoutValuesEndpoint, cashoutEndpoint);
  }
}
