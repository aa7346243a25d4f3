/*
 * Sets the image loader field on a RegionFragmentSwitcherBottomSheet. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which assigns the field
 * directly.
 */
package com.evlevo.sports.ui.region;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionFragmentSwitcherBottomSheet_MembersInjector implements MembersInjector<RegionFragmentSwitcherBottomSheet> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public RegionFragmentSwitcherBottomSheet_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RegionFragmentSwitcherBottomSheet> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new RegionFragmentSwitcherBottomSheet_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(RegionFragmentSwitcherBottomSheet instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static so that the field can be set from a value already in hand, without an injector
   * instance; the field must not be private.
   */
  public static void injectImageLoader(RegionFragmentSwitcherBottomSheet instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
