/*
 * Builds SportFragment instances: get() constructs one with the no-argument constructor, then
 * fills its imageLoader, navigationTracker and navigator fields from the three providers.
 */
package com.evlevo.sports.ui.sport;

import com.evlevo.sports.base.BaseEventNavigationFragment_MembersInjector;
import com.evlevo.sports.util.tracking.NavigationTracker;

import javax.inject.Provider;

import coil.ImageLoader;

public final class SportFragment_Factory implements Provider<SportFragment> {

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<NavigationTracker> navigationTrackerProvider;

    private final Provider<com.evlevo.sports.interfaces.navigation.INavigator> navigatorProvider;

    public SportFragment_Factory(Provider<ImageLoader> provider, Provider<NavigationTracker> provider2, Provider<com.evlevo.sports.interfaces.navigation.INavigator> provider3) {

        this.imageLoaderProvider = provider;

        this.navigationTrackerProvider = provider2;

        this.navigatorProvider = provider3;

    }

    @Override
    public SportFragment get() {

        SportFragment newInstance = newInstance();

        // The imageLoader value goes through BaseEventNavigationFragment_MembersInjector and is
        // set before SportFragment's own two fields. This is the same order
        // SportFragment_MembersInjector.injectMembers uses.
        BaseEventNavigationFragment_MembersInjector.injectImageLoader(newInstance, imageLoaderProvider.get());

        SportFragment_MembersInjector.injectNavigationTracker(newInstance, navigationTrackerProvider.get());

        SportFragment_MembersInjector.injectNavigator(newInstance, navigatorProvider.get());

        return newInstance;

    }

    public static SportFragment_Factory create(Provider<ImageLoader> provider, Provider<NavigationTracker> provider2, Provider<com.evlevo.sports.interfaces.navigation.INavigator> provider3) {

        return new SportFragment_Factory(provider, provider2, provider3);

    }

    /**
     * Returns a bare instance with nothing injected; callers that skip get() must inject the
     * fields themselves.
     */
    public static SportFragment newInstance() {

        return new SportFragment();

    }

}
