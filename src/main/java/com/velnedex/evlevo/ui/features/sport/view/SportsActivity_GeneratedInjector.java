package com.velnedex.evlevo.ui.features.sport.view;

/**
 * Injects the fields of SportsActivity; the activity component implements it.
 */
public interface SportsActivity_GeneratedInjector {
    void injectSportsActivity(SportsActivity activity);
}
