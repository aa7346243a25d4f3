/*
 * Declares the one call through which the component injects a SportsHomeFragment.
 */
package com.evlevo.sports.ui.home;

public interface SportsHomeFragment_GeneratedInjector {
    void injectSportsHomeFragment(SportsHomeFragment uncheckedFragment);
}
