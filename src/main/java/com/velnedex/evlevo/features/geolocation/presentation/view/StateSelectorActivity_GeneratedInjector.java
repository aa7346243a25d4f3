package com.velnedex.evlevo.features.geolocation.presentation.view;

/**
 * Injects the fields of StateSelectorActivity; the activity component implements it.
 */
public interface StateSelectorActivity_GeneratedInjector {
    void injectStateSelectorActivity(StateSelectorActivity activity);
}
