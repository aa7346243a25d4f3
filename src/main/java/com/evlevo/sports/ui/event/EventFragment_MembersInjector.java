/*
 * Fills the navigationTracker and eventScreenTracker fields of an already constructed
 * EventFragment by direct assignment. injectMembers pulls one value from each stored provider and
 * delegates to the two static setters. EventFragment_Factory also calls those setters directly
 * after construction.
 */
package com.evlevo.sports.ui.event;

import com.evlevo.sports.util.tracking.EventScreenTracker;
import com.evlevo.sports.util.tracking.NavigationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<EventScreenTracker> eventScreenTrackerProvider;

  public EventFragment_MembersInjector(Provider<NavigationTracker> navigationTrackerProvider,
      Provider<EventScreenTracker> eventScreenTrackerProvider) {
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.eventScreenTrackerProvider = eventScreenTrackerProvider;
  }

  public static MembersInjector<EventFragment> create(
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<EventScreenTracker> eventScreenTrackerProvider) {
    return new EventFragment_MembersInjector(navigationTrackerProvider, eventScreenTrackerProvider);
  }

  /**
   * Sets the navigation tracker before the event-screen tracker. Calling this again on the same
   * fragment overwrites both fields with fresh provider values.
   */
  @Override
  public void injectMembers(EventFragment instance) {
    injectNavigationTracker(instance, navigationTrackerProvider.get());
    injectEventScreenTracker(instance, eventScreenTrackerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. A null argument is
   * stored as is.
   */
  public static void injectEventScreenTracker(EventFragment instance,
      EventScreenTracker eventScreenTracker) {
    instance.eventScreenTracker = eventScreenTracker;
  }

  public static void injectNavigationTracker(EventFragment instance,
      NavigationTracker navigationTracker) {
    instance.navigationTracker = navigationTracker;
  }
}
