/*
 * Sets the imageLoader field of an existing TabView. injectMembers() takes a loader from the
 * provider on each call and passes it to the static injectImageLoader(), which can also be used
 * with a loader already in hand.
 */
package com.evlevo.sports.views;

import coil.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TabView_MembersInjector implements MembersInjector<TabView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public TabView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(TabView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static MembersInjector<TabView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new TabView_MembersInjector(imageLoaderProvider);
  }

  public static void injectImageLoader(TabView instance, ImageLoader imageLoader) {
    // Direct field write, so imageLoader must not be private in TabView.
    instance.imageLoader = imageLoader;
  }
}
