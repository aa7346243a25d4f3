package com.evlevo.sports.repository;

import com.evlevo.sports.api.GraphQL;

import zp.a_2;

/**
 * Builds a CompetitionSwitcherRepository from a GraphQL client and the sports endpoint string.
 * Each get() creates a new repository.
 */
public final class CompetitionSwitcherRepository_Factory implements a_2<CompetitionSwitcherRepository> {
  private final a_2<GraphQL> graphQLProvider;

  private final a_2<String> sportsEndpointProvider;

  public CompetitionSwitcherRepository_Factory(a_2<GraphQL> graphQLProvider,
      a_2<String> sportsEndpointProvider) {
    this.graphQLProvider = graphQLProvider;
    this.sportsEndpointProvider = sportsEndpointProvider;
  }

  @Override
  public CompetitionSwitcherRepository get() {
    // The endpoint string is read from its provider on every call, so it reflects whatever that
    // provider yields at that moment.
    return newInstance(graphQLProvider.get(), sportsEndpointProvider.get());
  }

  public static CompetitionSwitcherRepository_Factory create(
      a_2<GraphQL> graphQLProvider, a_2<String> sportsEndpointProvider) {
    return new CompetitionSwitcherRepository_Factory(graphQLProvider, sportsEndpointProvider);
  }

  /**
   * Direct construction; the caller supplies the endpoint string itself.
   */
  public static CompetitionSwitcherRepository newInstance(GraphQL graphQL, String sportsEndpoint) {
    return new CompetitionSwitcherRepository(graphQL, sportsEndpoint);
  }
}
