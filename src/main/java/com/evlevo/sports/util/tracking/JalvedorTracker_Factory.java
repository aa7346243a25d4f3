/*
 * Builds JalvedorTracker instances from a TrackingComponent provider. Each get() call reads the
 * provider anew and passes the value to newInstance(), so a tracker receives whatever component
 * the provider returns at that moment. create() only wraps the provider.
 */
package com.evlevo.sports.util.tracking;

import com.evlevo.sports.enums.tracking.TrackingComponent;

import javax.inject.Provider;

public final class JalvedorTracker_Factory implements Provider {
  private final Provider<TrackingComponent> componentProvider;

  public JalvedorTracker_Factory(Provider<TrackingComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public JalvedorTracker get() {
    return newInstance(componentProvider.get());
  }

  public static JalvedorTracker_Factory create(Provider<TrackingComponent> componentProvider) {
    return new JalvedorTracker_Factory(componentProvider);
  }

  public static JalvedorTracker newInstance(TrackingComponent component) {
    return new JalvedorTracker(component);
  }
}
