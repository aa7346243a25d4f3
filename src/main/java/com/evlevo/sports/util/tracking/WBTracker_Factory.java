/*
 * Supplies WBTracker instances with no dependencies. Every create() call returns the same factory
 * held in InstanceHolder, and every get() call builds a new tracker.
 */
package com.evlevo.sports.util.tracking;

import javax.inject.Provider;

public final class WBTracker_Factory implements Provider {
  @Override
  public WBTracker get() {
    return newInstance();
  }

  public static WBTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WBTracker newInstance() {
    return new WBTracker();
  }

  public static final class InstanceHolder {
    private static final WBTracker_Factory INSTANCE = new WBTracker_Factory();

    private InstanceHolder() {}
  }
}
