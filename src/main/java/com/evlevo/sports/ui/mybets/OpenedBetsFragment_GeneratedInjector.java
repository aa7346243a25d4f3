/*
 * Hook the fragment component implements to inject an OpenedBetsFragment's fields.
 */
package com.evlevo.sports.ui.mybets;

public interface OpenedBetsFragment_GeneratedInjector {
    void injectOpenedBetsFragment(OpenedBetsFragment openedBetsFragment);
}
