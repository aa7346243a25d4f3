/*
 * Field-injects an ImageLoader into BaseEventNavigationFragment instances for Dagger.
 * injectMembers fetches a loader from the provider on every call and writes it straight into the
 * fragment's imageLoader field, so that field cannot be private. The generic parameter only
 * carries the fragment's view-model type through.
 */
package com.evlevo.sports.base;

import coil.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseEventNavigationFragment_MembersInjector<T extends BaseEventNavigationViewModel> implements MembersInjector<BaseEventNavigationFragment<T>> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public BaseEventNavigationFragment_MembersInjector(Provider<ImageLoader> provider) {
        this.imageLoaderProvider = provider;
    }

    public static <T extends BaseEventNavigationViewModel> MembersInjector<BaseEventNavigationFragment<T>> create(Provider<ImageLoader> provider) {
        return new BaseEventNavigationFragment_MembersInjector<>(provider);
    }

    @Override
    public void injectMembers(BaseEventNavigationFragment<T> baseEventNavigationFragment) {
        injectImageLoader(baseEventNavigationFragment, this.imageLoaderProvider.get());
    }

    public static <T extends BaseEventNavigationViewModel> void injectImageLoader(BaseEventNavigationFragment<T> baseEventNavigationFragment, ImageLoader imageLoader) {
        baseEventNavigationFragment.imageLoader = imageLoader;
    }
}
