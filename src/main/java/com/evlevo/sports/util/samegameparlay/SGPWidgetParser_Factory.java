/*
 * Supplies SGPWidgetParser instances, which need no dependencies. create() hands out one shared
 * factory held in InstanceHolder, while get() builds a new parser on every call.
 */
package com.evlevo.sports.util.samegameparlay;

import javax.inject.Provider;

public final class SGPWidgetParser_Factory implements Provider {
  @Override
  public SGPWidgetParser get() {
    return newInstance();
  }

  public static SGPWidgetParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SGPWidgetParser newInstance() {
    return new SGPWidgetParser();
  }

  public static final class InstanceHolder {
    private static final SGPWidgetParser_Factory INSTANCE = new SGPWidgetParser_Factory();

    private InstanceHolder() {}
  }
}
