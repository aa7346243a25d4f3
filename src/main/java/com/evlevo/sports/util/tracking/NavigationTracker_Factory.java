/*
 * Supplies NavigationTracker instances, which take no dependencies. create() always returns the
 * one factory in InstanceHolder, and each get() call constructs a fresh tracker rather than
 * reusing one.
 */
package com.evlevo.sports.util.tracking;

import javax.inject.Provider;

public final class NavigationTracker_Factory implements Provider {
  @Override
  public NavigationTracker get() {
    return newInstance();
  }

  public static NavigationTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationTracker newInstance() {
    return new NavigationTracker();
  }

  public static final class InstanceHolder {
    private static final NavigationTracker_Factory INSTANCE = new NavigationTracker_Factory();

    private InstanceHolder() {}
  }
}
