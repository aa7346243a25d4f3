/*
 * Supplies the BetHistoryMapper built by SportsHiltModule.INSTANCE, with no inputs, through one
 * shared factory object returned by create().
 */
package com.evlevo.sports.di;

import com.evlevo.sports.mapper.BetHistoryMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideBetHistoryMapperFactory implements Provider {
  @Override
  public BetHistoryMapper get() {
    return provideBetHistoryMapper();
  }

  public static SportsHiltModule_ProvideBetHistoryMapperFactory create() {
    // InstanceHolder is initialized by the JVM once, on first access, so every create() call
    // returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static BetHistoryMapper provideBetHistoryMapper() {
    BetHistoryMapper mapper = SportsHiltModule.INSTANCE.provideBetHistoryMapper();
    // A null mapper from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    private static final SportsHiltModule_ProvideBetHistoryMapperFactory INSTANCE = new SportsHiltModule_ProvideBetHistoryMapperFactory();

    private InstanceHolder() {}
  }
}
