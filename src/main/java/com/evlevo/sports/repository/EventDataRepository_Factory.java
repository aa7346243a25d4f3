package com.evlevo.sports.repository;

import com.evlevo.sports.api.GraphQL;

import zp.a_2;

/**
 * Builds an EventDataRepository from a GraphQL client and three endpoint strings. Each get()
 * creates a new repository.
 */
public final class EventDataRepository_Factory implements a_2<EventDataRepository> {
  private final a_2<GraphQL> graphQLProvider;

  /**
   * The sports, stream and wbAccount endpoints are all String typed, so only their position
   * distinguishes them.
   */
  private final a_2<String> sportsEndpointProvider;

  private final a_2<String> streamEndpointProvider;

  private final a_2<String> wbAccountEndpointProvider;

  public EventDataRepository_Factory(a_2<GraphQL> graphQLProvider,
      a_2<String> sportsEndpointProvider, a_2<String> streamEndpointProvider,
      a_2<String> wbAccountEndpointProvider) {
    this.graphQLProvider = graphQLProvider;
    this.sportsEndpointProvider = sportsEndpointProvider;
    this.streamEndpointProvider = streamEndpointProvider;
    this.wbAccountEndpointProvider = wbAccountEndpointProvider;
  }

  @Override
  public EventDataRepository get() {
    // The order must remain sports, stream, wbAccount to match EventDataRepository's constructor;
    // a swap would still compile.
    return newInstance(graphQLProvider.get(), sportsEndpointProvider.get(), streamEndpointProvider.get(), wbAccountEndpointProvider.get());
  }

  public static EventDataRepository_Factory create(a_2<GraphQL> graphQLProvider,
      a_2<String> sportsEndpointProvider, a_2<String> streamEndpointProvider,
      a_2<String> wbAccountEndpointProvider) {
    return new EventDataRepository_Factory(graphQLProvider, sportsEndpointProvider, streamEndpointProvider, wbAccountEndpointProvider);
  }

  /**
   * Direct construction; the three String arguments follow the same positional order.
   */
  public static EventDataRepository newInstance(GraphQL graphQL, String sportsEndpoint,
      String streamEndpoint, String wbAccountEndpoint) {
    return new EventDataRepository(graphQL, sportsEndpoint, streamEndpoint, wbAccountEndpoint);
  }
}
