/*
 * Supplies SwitcherItemMapper objects, which take no dependencies. create() returns the single
 * factory held in InstanceHolder.
 */
package com.evlevo.sports.mapper;

import javax.inject.Provider;

public final class SwitcherItemMapper_Factory implements Provider<SwitcherItemMapper> {
  @Override
  public SwitcherItemMapper get() {
    // Each call constructs a separate mapper; only the factory is shared.
    return newInstance();
  }

  public static SwitcherItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwitcherItemMapper newInstance() {
    return new SwitcherItemMapper();
  }

  public static final class InstanceHolder {
    private static final SwitcherItemMapper_Factory INSTANCE = new SwitcherItemMapper_Factory();

    private InstanceHolder() {}
  }
}
