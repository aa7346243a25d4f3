/*
 * Builds a Glide RequestManager from a Context through
 * SportsHiltModule.INSTANCE.provideGlideInstance. get() fetches the Context anew each time, and
 * the static method takes one directly.
 */
package com.evlevo.sports.di;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Glide object (a RequestManager) built from a Context.
 */
public final class SportsHiltModule_ProvideGlideInstanceFactory implements Provider {
  private final Provider<Context> contextProvider;

  public SportsHiltModule_ProvideGlideInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    // No RequestManager is kept here, so repeated get() calls return whatever the module builds
    // for the Context supplied at that moment.
    return provideGlideInstance(contextProvider.get());
  }

  public static SportsHiltModule_ProvideGlideInstanceFactory create(
      Provider<Context> contextProvider) {
    return new SportsHiltModule_ProvideGlideInstanceFactory(contextProvider);
  }

  public static RequestManager provideGlideInstance(Context context) {
    RequestManager glide = SportsHiltModule.INSTANCE.provideGlideInstance(context);
    // Fails with NullPointerException if the module yields null.
    Preconditions.checkNotNullFromProvides(glide);
    return glide;
  }
}
