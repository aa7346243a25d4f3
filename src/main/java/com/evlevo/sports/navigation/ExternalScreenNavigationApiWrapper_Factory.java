/*
 * Hands out ExternalScreenNavigationApiWrapper objects, which need no constructor arguments. The
 * factory therefore holds no state, and one instance of it serves all create() calls.
 */
package com.evlevo.sports.navigation;

import javax.inject.Provider;

public final class ExternalScreenNavigationApiWrapper_Factory implements Provider<ExternalScreenNavigationApiWrapper> {
  @Override
  public ExternalScreenNavigationApiWrapper get() {
    // Returns a new wrapper on every call; no caching happens here.
    return newInstance();
  }

  public static ExternalScreenNavigationApiWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalScreenNavigationApiWrapper newInstance() {
    return new ExternalScreenNavigationApiWrapper();
  }

  public static final class InstanceHolder {
    private static final ExternalScreenNavigationApiWrapper_Factory INSTANCE = new ExternalScreenNavigationApiWrapper_Factory();

    private InstanceHolder() {}
  }
}
