/*
 * Builds SGPUrlBuilder instances from a single SGPBuilderRepository provider. get() reads the
 * provider each time and hands the repository to newInstance(), the one place that calls the
 * constructor. create() only wraps the provider in a new factory.
 */
package com.evlevo.sports.util.samegameparlay;

import com.evlevo.sports.repository.SGPBuilderRepository;

import javax.inject.Provider;

public final class SGPUrlBuilder_Factory implements Provider {
  private final Provider<SGPBuilderRepository> repositoryProvider;

  public SGPUrlBuilder_Factory(Provider<SGPBuilderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SGPUrlBuilder get() {
    return newInstance(repositoryProvider.get());
  }

  public static SGPUrlBuilder_Factory create(Provider<SGPBuilderRepository> repositoryProvider) {
    return new SGPUrlBuilder_Factory(repositoryProvider);
  }

  public static SGPUrlBuilder newInstance(SGPBuilderRepository repository) {
    return new SGPUrlBuilder(repository);
  }
}
