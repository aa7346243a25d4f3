/*
 * Supplies SportsLeagueRepository instances built from four dependencies: a data endpoint string,
 * SharedPreferences, a Gson instance and a FeatureManager. create captures one provider for each.
 * get resolves all four on every call and forwards them to newInstance, which passes them to the
 * repository constructor unchanged. The argument order is the same in the constructor, create, get
 * and newInstance, so adding or reordering a dependency means changing all four together.
 */
package com.evlevo.sports.repository;

import android.content.SharedPreferences;

import com.evlevo.sports.util.FeatureManager;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class SportsLeagueRepository_Factory implements Provider {

    private final Provider<String> spsDataEndpointProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<FeatureManager> featureManagerProvider;

    public SportsLeagueRepository_Factory(Provider<String> spsDataEndpointProvider,
                                          Provider<SharedPreferences> sharedPreferencesProvider,
                                          Provider<Gson> gsonProvider,
                                          Provider<FeatureManager> featureManagerProvider) {
        this.spsDataEndpointProvider = spsDataEndpointProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.gsonProvider = gsonProvider;
        this.featureManagerProvider = featureManagerProvider;
    }

    @Override
    public SportsLeagueRepository get() {
        // The providers are resolved left to right in constructor order, and the endpoint string
        // arrives in newInstance as baseUrl.
        return newInstance(
                spsDataEndpointProvider.get(),
                sharedPreferencesProvider.get(),
                gsonProvider.get(),
                featureManagerProvider.get()
        );
    }

    public static SportsLeagueRepository_Factory create(
            Provider<String> spsDataEndpointProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<Gson> gsonProvider,
            Provider<FeatureManager> featureManagerProvider
    ) {
        return new SportsLeagueRepository_Factory(
                spsDataEndpointProvider,
                sharedPreferencesProvider,
                gsonProvider,
                featureManagerProvider
        );
    }

    /**
     * This builds a repository from values already at hand, without providers. It does no checks,
     * so a null reaches the repository constructor as it is.
     */
    public static SportsLeagueRepository newInstance(
            String baseUrl,
            SharedPreferences sharedPreferences,
            Gson gson,
            FeatureManager featureManager
    ) {
        return new SportsLeagueRepository(
                baseUrl,
                sharedPreferences,
                gson,
                featureManager
        );
    }
}
