package app.di;

import activities.ActivityProvider;

/**
 * Pairs the application and singleton components to satisfy ActivityProvider.
 */
public final class ProviderSet implements ActivityProvider {

  public final AppComponent appComponent;

  public final SingletonComponentImpl singletonComponent;

  public ProviderSet(AppComponent appComponent, SingletonComponentImpl singletonComponent) {
    this.appComponent = appComponent;

    this.singletonComponent = singletonComponent;
  }
}
