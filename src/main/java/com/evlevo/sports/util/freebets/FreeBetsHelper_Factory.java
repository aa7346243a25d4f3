/*
 * Builds FreeBetsHelper instances from a WagerManager provider. get() asks the provider for a
 * manager on every call and passes it to newInstance(), so whether helpers share one manager
 * depends only on how that provider is scoped.
 */
package com.evlevo.sports.util.freebets;

import com.evlevo.sports.util.WagerManager;

import javax.inject.Provider;

public final class FreeBetsHelper_Factory implements Provider {
  private final Provider<WagerManager> wagerManagerProvider;

  public FreeBetsHelper_Factory(Provider<WagerManager> wagerManagerProvider) {
    this.wagerManagerProvider = wagerManagerProvider;
  }

  @Override
  public FreeBetsHelper get() {
    return newInstance(wagerManagerProvider.get());
  }

  public static FreeBetsHelper_Factory create(Provider<WagerManager> wagerManagerProvider) {
    return new FreeBetsHelper_Factory(wagerManagerProvider);
  }

  public static FreeBetsHelper newInstance(WagerManager wagerManager) {
    return new FreeBetsHelper(wagerManager);
  }
}
