/*
 * Sets the bottom sheet's imageLoader field: injectMembers asks the provider for a value on each
 * call and passes it to the static injectImageLoader, which does the actual write.
 */
package com.evlevo.sports.ui.competition;

import coil.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompetitionFragmentSwitcherBottomSheet_MembersInjector implements MembersInjector<CompetitionFragmentSwitcherBottomSheet> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CompetitionFragmentSwitcherBottomSheet_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CompetitionFragmentSwitcherBottomSheet> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new CompetitionFragmentSwitcherBottomSheet_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CompetitionFragmentSwitcherBottomSheet instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(CompetitionFragmentSwitcherBottomSheet instance,
      ImageLoader imageLoader) {
    // Writes the field directly, so imageLoader must be reachable from this package; a caller that
    // already holds a loader can use this without a provider.
    instance.imageLoader = imageLoader;
  }
}
