/*
 * Builder for the activity-retained component: each build call wraps the application component in
 * a fresh SingletonComponentImpl, so separate builds share nothing.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class AppComponentHolder implements ActivityRetainedComponentBuilder {

  public final AppComponent appComponent;

  public AppComponentHolder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final SingletonComponentImpl build() {
    return new SingletonComponentImpl(appComponent);
  }
}
