/*
 * Sets the navigationTracker field of a CompetitionButton that already exists. injectMembers()
 * pulls a tracker from the provider and defers to the static injectNavigationTracker(), which can
 * also be called with a tracker already in hand.
 */
package com.evlevo.sports.views;

import com.evlevo.sports.util.tracking.NavigationTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CompetitionButton_MembersInjector implements MembersInjector<CompetitionButton> {
  private final Provider<NavigationTracker> navigationTrackerProvider;

  public CompetitionButton_MembersInjector(Provider<NavigationTracker> navigationTrackerProvider) {
    this.navigationTrackerProvider = navigationTrackerProvider;
  }

  @Override
  public void injectMembers(CompetitionButton instance) {
    injectNavigationTracker(instance, navigationTrackerProvider.get());
  }

  public static MembersInjector<CompetitionButton> create(
      Provider<NavigationTracker> navigationTrackerProvider) {
    return new CompetitionButton_MembersInjector(navigationTrackerProvider);
  }

  public static void injectNavigationTracker(CompetitionButton instance,
      NavigationTracker navigationTracker) {
    // Writes the field directly, so navigationTracker must stay accessible to this class, not
    // private, in CompetitionButton.
    instance.navigationTracker = navigationTracker;
  }
}
