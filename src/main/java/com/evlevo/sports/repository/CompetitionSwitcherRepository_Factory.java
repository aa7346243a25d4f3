/*
 * Supplies CompetitionSwitcherRepository objects built from a GraphQL client and a sports endpoint
 * string. Both are taken from providers on each get() and passed to the constructor in that order.
 */
package com.evlevo.sports.repository;

import com.evlevo.sports.api.GraphQL;

import javax.inject.Provider;

public final class CompetitionSwitcherRepository_Factory implements Provider<CompetitionSwitcherRepository> {
  private final Provider<GraphQL> graphQLProvider;

  private final Provider<String> sportsEndpointProvider;

  public CompetitionSwitcherRepository_Factory(Provider<GraphQL> graphQLProvider,
      Provider<String> sportsEndpointProvider) {
    this.graphQLProvider = graphQLProvider;
    this.sportsEndpointProvider = sportsEndpointProvider;
  }

  @Override
  public CompetitionSwitcherRepository get() {
    // Every call produces a new repository. The GraphQL client is shared only if its provider
    // returns the same object each time.
    return newInstance(graphQLProvider.get(), sportsEndpointProvider.get());
  }

  public static CompetitionSwitcherRepository_Factory create(
      Provider<GraphQL> graphQLProvider, Provider<String> sportsEndpointProvider) {
    return new CompetitionSwitcherRepository_Factory(graphQLProvider, sportsEndpointProvider);
  }

  public static CompetitionSwitcherRepository newInstance(GraphQL graphQL, String sportsEndpoint) {
    return new CompetitionSwitcherRepository(graphQL, sportsEndpoint);
  }
}
