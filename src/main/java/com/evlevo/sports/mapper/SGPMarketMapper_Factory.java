/*
 * Hands out SGPMarketMapper objects, which take no dependencies; get() builds a new one per call.
 */
package com.evlevo.sports.mapper;

import javax.inject.Provider;

public final class SGPMarketMapper_Factory implements Provider<SGPMarketMapper> {
  @Override
  public SGPMarketMapper get() {
    return newInstance();
  }

  public static SGPMarketMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SGPMarketMapper newInstance() {
    return new SGPMarketMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, so every create() call returns this same factory.
     */
    private static final SGPMarketMapper_Factory INSTANCE = new SGPMarketMapper_Factory();

    private InstanceHolder() {}
  }
}
