/*
 * Supplies the CoroutineDispatcher chosen by SportsHiltModule.INSTANCE.provideIODispatcher, with
 * no inputs, through one shared factory returned by create().
 */
package com.evlevo.sports.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideIODispatcherFactory implements Provider {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static SportsHiltModule_ProvideIODispatcherFactory create() {
    // The holder class is initialized once by the JVM on first use, so create() never builds a
    // second factory.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    CoroutineDispatcher dispatcher = SportsHiltModule.INSTANCE.provideIODispatcher();
    // Throws NullPointerException if the module returns no dispatcher.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    private static final SportsHiltModule_ProvideIODispatcherFactory INSTANCE = new SportsHiltModule_ProvideIODispatcherFactory();

    private InstanceHolder() {}
  }
}
