/*
 * Builder for the fragment component. It stores the fragment that Hilt gives it, and on build it
 * hands that fragment to FragmentComponentImpl together with the application component, the
 * activity component and that component's activity module.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ScopedComponentHolder implements FragmentComponentBuilder {

  public final AppComponent appComponent;

  public final SportsActivityComponent scopedComponent;

  /**
   * Null until fragment is called, so fragment must come before build.
   */
  public Fragment fragment;

  public ScopedComponentHolder(AppComponent appComponent, SingletonComponentImpl singletonComponent,
      SportsActivityComponent scopedComponent) {
    this.appComponent = appComponent;

    this.scopedComponent = scopedComponent;
  }

  @Override
  public final ScopedComponentHolder fragment(Fragment fragment) {
    this.fragment = fragment;
    return this;
  }

  @Override
  public final FragmentComponentImpl build() {
    return new FragmentComponentImpl(appComponent, scopedComponent.getActivityModule(), scopedComponent, fragment);
  }
}
