/*
 * Declares the single method through which a component injects SportsMyBetsFragment.
 */
package com.evlevo.sports.ui.mybets;

public interface SportsMyBetsFragment_GeneratedInjector {
  void injectSportsMyBetsFragment(SportsMyBetsFragment sportsMyBetsFragment);
}
