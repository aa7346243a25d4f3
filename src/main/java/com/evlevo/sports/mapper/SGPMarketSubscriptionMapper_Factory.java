/*
 * Supplies SGPMarketSubscriptionMapper objects, which need no dependencies; get() creates a fresh
 * mapper per call.
 */
package com.evlevo.sports.mapper;

import javax.inject.Provider;

public final class SGPMarketSubscriptionMapper_Factory implements Provider<SGPMarketSubscriptionMapper> {
  @Override
  public SGPMarketSubscriptionMapper get() {
    return newInstance();
  }

  public static SGPMarketSubscriptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SGPMarketSubscriptionMapper newInstance() {
    return new SGPMarketSubscriptionMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, on first use of InstanceHolder, and class initialization is
     * thread-safe, so all create() callers share one factory.
     */
    private static final SGPMarketSubscriptionMapper_Factory INSTANCE = new SGPMarketSubscriptionMapper_Factory();

    private InstanceHolder() {}
  }
}
