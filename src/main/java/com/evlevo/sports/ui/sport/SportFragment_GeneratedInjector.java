/*
 * Declares the one method a component uses to inject a SportFragment.
 */
package com.evlevo.sports.ui.sport;

public interface SportFragment_GeneratedInjector {
  void injectSportFragment(SportFragment sportFragment);
}
