/*
 * Supplies EventScreenTracker instances with no dependencies. create() returns a single shared
 * factory, and get() constructs a new tracker on each call.
 */
package com.evlevo.sports.util.tracking;

import javax.inject.Provider;

public final class EventScreenTracker_Factory implements Provider {
  @Override
  public EventScreenTracker get() {
    return newInstance();
  }

  public static EventScreenTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventScreenTracker newInstance() {
    return new EventScreenTracker();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder.
     */
    private static final EventScreenTracker_Factory INSTANCE = new EventScreenTracker_Factory();

    private InstanceHolder() {}
  }
}
