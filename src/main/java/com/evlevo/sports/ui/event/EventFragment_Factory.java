/*
 * Creates EventFragment instances with both tracker fields filled. get() builds the fragment
 * through the no-argument newInstance, then sets the navigation tracker and the event-screen
 * tracker through EventFragment_MembersInjector's static setters.
 */
package com.evlevo.sports.ui.event;

import com.evlevo.sports.util.tracking.EventScreenTracker;
import com.evlevo.sports.util.tracking.NavigationTracker;

import javax.inject.Provider;

public final class EventFragment_Factory implements Provider<EventFragment> {
  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<EventScreenTracker> eventScreenTrackerProvider;

  public EventFragment_Factory(Provider<NavigationTracker> navigationTrackerProvider,
      Provider<EventScreenTracker> eventScreenTrackerProvider) {
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.eventScreenTrackerProvider = eventScreenTrackerProvider;
  }

  /**
   * Construction comes first and injection after, so the fragment's constructor cannot see either
   * tracker. Each call asks both providers again rather than reusing earlier values.
   */
  @Override
  public EventFragment get() {
    EventFragment instance = newInstance();
    EventFragment_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    EventFragment_MembersInjector.injectEventScreenTracker(instance, eventScreenTrackerProvider.get());
    return instance;
  }

  public static EventFragment_Factory create(
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<EventScreenTracker> eventScreenTrackerProvider) {
    return new EventFragment_Factory(navigationTrackerProvider, eventScreenTrackerProvider);
  }

  public static EventFragment newInstance() {
    return new EventFragment();
  }
}
