package com.evlevo.sports;

/**
 * Build settings of the sports module. BASE_URL is the sports platform's base address, taken from
 * the evlevo.baseUrl system property, so that runs here point it at the stand-in server.
 */
public final class BuildConfig {
    public static final String BASE_URL = System.getProperty("evlevo.baseUrl", "");

    private BuildConfig() {
    }
}
