package com.velnedex.evlevo.features.geolocation.presentation.view;

/**
 * Injects the fields of GeoVerificationActivity; the activity component implements it.
 */
public interface GeoVerificationActivity_GeneratedInjector {
    void injectGeoVerificationActivity(GeoVerificationActivity activity);
}
