/*
 * Sets SportFragmentSwitcherBottomSheet's imageLoader field from a provider, either through
 * injectMembers or directly through the static injectImageLoader.
 */
package com.evlevo.sports.ui.sport;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportFragmentSwitcherBottomSheet_MembersInjector implements MembersInjector<SportFragmentSwitcherBottomSheet> {

    private final Provider<ImageLoader> imageLoaderProvider;

    public SportFragmentSwitcherBottomSheet_MembersInjector(Provider<ImageLoader> provider) {

        this.imageLoaderProvider = provider;

    }

    public static MembersInjector<SportFragmentSwitcherBottomSheet> create(Provider<ImageLoader> provider) {

        return new SportFragmentSwitcherBottomSheet_MembersInjector(provider);

    }

    @Override
    public void injectMembers(SportFragmentSwitcherBottomSheet sportFragmentSwitcherBottomSheet) {

        // Each call makes a fresh get(), so whether the same ImageLoader is reused depends on the
        // provider's scope.
        injectImageLoader(sportFragmentSwitcherBottomSheet, imageLoaderProvider.get());

    }

    public static void injectImageLoader(SportFragmentSwitcherBottomSheet sportFragmentSwitcherBottomSheet, ImageLoader imageLoader) {

        // Writes the field directly, so imageLoader must be visible to this package and not
        // private.
        sportFragmentSwitcherBottomSheet.imageLoader = imageLoader;

    }

}
