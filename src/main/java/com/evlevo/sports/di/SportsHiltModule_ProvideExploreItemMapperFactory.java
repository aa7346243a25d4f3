/*
 * Supplies the ExploreItemMapper from SportsHiltModule.INSTANCE, which needs no inputs, through a
 * single factory object that every create() call returns.
 */
package com.evlevo.sports.di;

import com.evlevo.sports.mapper.ExploreItemMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideExploreItemMapperFactory implements Provider {
  @Override
  public ExploreItemMapper get() {
    return provideExploreItemMapper();
  }

  public static SportsHiltModule_ProvideExploreItemMapperFactory create() {
    // The factory is built the first time InstanceHolder is referenced and is shared from then on.
    return InstanceHolder.INSTANCE;
  }

  public static ExploreItemMapper provideExploreItemMapper() {
    ExploreItemMapper mapper = SportsHiltModule.INSTANCE.provideExploreItemMapper();
    // A null mapper from the module is turned into a NullPointerException here, before any caller
    // sees it.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    private static final SportsHiltModule_ProvideExploreItemMapperFactory INSTANCE = new SportsHiltModule_ProvideExploreItemMapperFactory();

    private InstanceHolder() {}
  }
}
