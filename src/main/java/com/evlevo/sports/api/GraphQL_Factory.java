/*
 * Builds GraphQL instances for injection. Each get pulls a Context from the injected provider and
 * constructs a new GraphQL with it, so nothing is cached here.
 */
package com.evlevo.sports.api;

import android.content.Context;

import javax.inject.Provider;

public final class GraphQL_Factory implements Provider {
    private final Provider<Context> contextProvider;

    @Override
    public GraphQL get() {
        return newInstance(this.contextProvider.get());
    }

    public GraphQL_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static GraphQL_Factory create(Provider<Context> provider) {
        return new GraphQL_Factory(provider);
    }

    public static GraphQL newInstance(Context context) {
        return new GraphQL(context);
    }
}
