/*
 * Supplies PromotionsRepository objects from a promotions endpoint string and a Gson instance;
 * unlike the neighbouring repositories, it takes no GraphQL client. get() queries both providers,
 * endpoint first, and passes the values on.
 */
package com.evlevo.sports.repository;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PromotionsRepository_Factory implements Provider<PromotionsRepository> {
  private final Provider<String> promotionsEndpointProvider;

  private final Provider<Gson> gsonProvider;

  public PromotionsRepository_Factory(Provider<String> promotionsEndpointProvider,
      Provider<Gson> gsonProvider) {
    this.promotionsEndpointProvider = promotionsEndpointProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PromotionsRepository get() {
    // Each call builds a new repository. Whether the Gson instance is shared depends on its
    // provider.
    return newInstance(promotionsEndpointProvider.get(), gsonProvider.get());
  }

  public static PromotionsRepository_Factory create(Provider<String> promotionsEndpointProvider,
      Provider<Gson> gsonProvider) {
    return new PromotionsRepository_Factory(promotionsEndpointProvider, gsonProvider);
  }

  public static PromotionsRepository newInstance(String promotionsEndpoint, Gson gson) {
    return new PromotionsRepository(promotionsEndpoint, gson);
  }
}
