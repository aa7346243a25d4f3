/*
 * Declares the one call through which the component injects a SportsLiveFragment.
 */
package com.evlevo.sports.ui.live;

public interface SportsLiveFragment_GeneratedInjector {
    void injectSportsLiveFragment(SportsLiveFragment uncheckedFragment);
}
