/*
 * Collects the inputs Hilt supplies for each new view model and passes them on in build.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Pairs the application and singleton components to build the view-model component.
 */
public final class ProviderSet implements ViewModelComponentBuilder {

  public final AppComponent appComponent;

  public final SingletonComponentImpl singletonComponent;

  /**
   * Stays null until savedStateHandle is called, and build passes whatever is set at that moment.
   * Hilt must therefore set the handle before calling build.
   */
  public SavedStateHandle savedStateHandle;

  public ProviderSet(AppComponent appComponent, SingletonComponentImpl singletonComponent) {
    this.appComponent = appComponent;

    this.singletonComponent = singletonComponent;
  }

  @Override
  public final ProviderSet savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public final ProviderSet viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    // The lifecycle is accepted to meet the builder contract but is not kept, so the built
    // component never receives it.
    return this;
  }

  @Override
  public final ViewModelComponentImpl build() {
    return new ViewModelComponentImpl(appComponent, singletonComponent, savedStateHandle);
  }
}
