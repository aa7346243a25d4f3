/*
 * Serves as the FrameLayout base of CompetitionButton and injects the button's dependencies as the
 * last step of each of its four constructors. inject() asks the lazily built ViewComponentManager
 * for its component, casts it to CompetitionButton_GeneratedInjector and hands it this view. A
 * flag keeps the injection from running twice.
 */
package com.evlevo.sports.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CompetitionButton extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set to true before the injector call, so any later inject() call returns without injecting
   * again.
   */
  private boolean injected = false;

  public Hilt_CompetitionButton(Context context) {
    super(context);
    inject();
  }

  public ViewComponentManager componentManager() {
    return viewComponentManager();
  }

  public Hilt_CompetitionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_CompetitionButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_CompetitionButton(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return viewComponentManager().generatedComponent();
  }

  public final ViewComponentManager viewComponentManager() {
    // The manager is created on the first call and cached, so generatedComponent() and
    // componentManager() always read through the same instance.
    if(componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

/**
 * The casts need the component to implement CompetitionButton_GeneratedInjector and this object to
 * be a CompetitionButton, or ClassCastException is thrown.
 */
public void inject() {
  if (!injected) {
    injected = true;
    ((CompetitionButton_GeneratedInjector) generatedComponent()).injectCompetitionButton(((CompetitionButton) this));
  }
}
}
