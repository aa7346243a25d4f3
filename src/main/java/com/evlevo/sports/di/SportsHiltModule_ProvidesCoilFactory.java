/*
 * Builds a Coil ImageLoader for injection. get() fetches a Context from the stored provider and
 * passes it to the module's providesCoil, whose result goes through
 * ProvisionChecks.requireProvided.
 */
package com.evlevo.sports.di;

import android.content.Context;

import coil.ImageLoader;

import checks.ProvisionChecks;

import javax.inject.Provider;

public final class SportsHiltModule_ProvidesCoilFactory implements Provider {
    private final Provider<Context> contextProvider;

    public SportsHiltModule_ProvidesCoilFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static SportsHiltModule_ProvidesCoilFactory create(Provider<Context> provider) {
        return new SportsHiltModule_ProvidesCoilFactory(provider);
    }

    public static ImageLoader providesCoil(Context context) {
        ImageLoader imageLoader = SportsHiltModule.INSTANCE.providesCoil(context);
        ProvisionChecks.requireProvided(imageLoader);
        return imageLoader;
    }

    @Override // inject.Provider
    public ImageLoader get() {
        // No caching happens here, so whether callers share one ImageLoader depends on the module,
        // not on this class.
        return providesCoil(this.contextProvider.get());
    }
}
