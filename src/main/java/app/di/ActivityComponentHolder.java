/*
 * Builder that Hilt calls to get a view-level injector. The view call returns the same holder
 * without keeping the view, and build pairs the stored application component with the activity
 * component in a new ViewInjectorImpl.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public final class ActivityComponentHolder implements ViewComponentBuilder {

  public final AppComponent appComponent;

  public final SingletonComponentImpl singletonComponent;

  public final SportsActivityComponent scopedComponent;

  public ActivityComponentHolder(AppComponent appComponent,
      SingletonComponentImpl singletonComponent, SportsActivityComponent scopedComponent) {
    this.appComponent = appComponent;

    this.singletonComponent = singletonComponent;

    this.scopedComponent = scopedComponent;
  }

  @Override
  public final ActivityComponentHolder view(View view) {
    // Returning this lets Hilt chain view(...).build(); the view itself plays no part in the
    // injector that is built.
    return this;
  }

  @Override
  public final ViewInjectorImpl build() {
    return new ViewInjectorImpl(appComponent, scopedComponent);
  }
}
