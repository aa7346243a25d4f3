/*
 * Builder for the activity component. The activity call returns the same builder without keeping
 * the activity, and each build call creates a new SportsActivityComponent from the stored
 * application and singleton components.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentPair implements ActivityComponentBuilder {

  public final AppComponent appComponent;

  public final SingletonComponentImpl singletonComponent;

  public ComponentPair(AppComponent appComponent, SingletonComponentImpl singletonComponent) {
    this.appComponent = appComponent;

    this.singletonComponent = singletonComponent;
  }

  @Override
  public final ComponentPair activity(Activity activity) {
    return this;
  }

  @Override
  public final SportsActivityComponent build() {
    return new SportsActivityComponent(appComponent, singletonComponent);
  }
}
