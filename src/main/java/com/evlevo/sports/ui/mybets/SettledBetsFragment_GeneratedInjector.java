/*
 * Hook the fragment component implements to inject a SettledBetsFragment's fields.
 */
package com.evlevo.sports.ui.mybets;

public interface SettledBetsFragment_GeneratedInjector {
    void injectSettledBetsFragment(SettledBetsFragment settledBetsFragment);
}
