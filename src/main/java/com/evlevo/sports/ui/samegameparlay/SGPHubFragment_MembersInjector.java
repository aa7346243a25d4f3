/*
 * Sets the fragment's name replacement manager, taking a fresh value from the held provider each
 * time injectMembers runs.
 */
package com.evlevo.sports.ui.samegameparlay;

import com.evlevo.sports.util.NameReplacementManager;

import dagger.MembersInjector;

public final class SGPHubFragment_MembersInjector implements MembersInjector<SGPHubFragment> {
  private final javax.inject.Provider<NameReplacementManager> nameReplacementManagerProvider;

  public SGPHubFragment_MembersInjector(
      javax.inject.Provider<NameReplacementManager> nameReplacementManagerProvider) {
    this.nameReplacementManagerProvider = nameReplacementManagerProvider;
  }

  public static MembersInjector<SGPHubFragment> create(
      javax.inject.Provider<NameReplacementManager> nameReplacementManagerProvider) {
    return new SGPHubFragment_MembersInjector(nameReplacementManagerProvider);
  }

  public void injectMembers(SGPHubFragment instance) {
    // Each call pulls a new value from the provider. Whether it is a new object depends on how the
    // provider is scoped.
    injectNameReplacementManager(instance, nameReplacementManagerProvider.get());
  }

  /**
   * Static so a caller that already holds a manager can set the field without a provider. The
   * field is assigned directly, so it must stay visible in this package.
   */
  public static void injectNameReplacementManager(SGPHubFragment instance,
      NameReplacementManager nameReplacementManager) {
    instance.nameReplacementManager = nameReplacementManager;
  }
}
