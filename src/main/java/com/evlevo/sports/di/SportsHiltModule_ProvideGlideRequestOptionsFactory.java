/*
 * Returns the Glide RequestOptions built by SportsHiltModule.INSTANCE, needing no inputs, through
 * a single factory object shared by every create() call.
 */
package com.evlevo.sports.di;

import dagger.internal.Preconditions;

import com.bumptech.glide.request.RequestOptions;

import javax.inject.Provider;

public final class SportsHiltModule_ProvideGlideRequestOptionsFactory implements Provider {
  @Override
  public RequestOptions get() {
    return provideGlideRequestOptions();
  }

  public static SportsHiltModule_ProvideGlideRequestOptionsFactory create() {
    // InstanceHolder is loaded lazily and its field is set exactly once, so this always returns
    // the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static RequestOptions provideGlideRequestOptions() {
    RequestOptions requestOptions = SportsHiltModule.INSTANCE.provideGlideRequestOptions();
    // A null RequestOptions from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(requestOptions);
    return requestOptions;
  }

  public static final class InstanceHolder {
    private static final SportsHiltModule_ProvideGlideRequestOptionsFactory INSTANCE = new SportsHiltModule_ProvideGlideRequestOptionsFactory();

    private InstanceHolder() {}
  }
}
