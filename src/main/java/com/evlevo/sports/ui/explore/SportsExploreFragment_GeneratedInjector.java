/*
 * Declares the single hook through which a SportsExploreFragment receives its injected fields.
 */
package com.evlevo.sports.ui.explore;

public interface SportsExploreFragment_GeneratedInjector {
  void injectSportsExploreFragment(SportsExploreFragment sportsExploreFragment);
}
