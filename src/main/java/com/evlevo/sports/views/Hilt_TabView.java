/*
 * Serves as the ConstraintLayout base of TabView and runs injection at the end of every
 * constructor, once the superclass constructor has finished. inject() fetches the component
 * through a ViewComponentManager that is created lazily and cached. It casts the component to
 * TabView_GeneratedInjector and passes this view in, and a flag limits this to one time.
 */
package com.evlevo.sports.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_TabView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector call, so only the first inject() call reaches the component.
   */
  private boolean injected = false;

  public Hilt_TabView(Context context) {
    super(context);
    inject();
  }

  public ViewComponentManager componentManager() {
    return viewComponentManager();
  }

  public Hilt_TabView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_TabView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_TabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
    // The first call creates the manager, and every later call returns that same instance.
    if(componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

/**
 * Both casts must hold: the object is a TabView, and the component implements
 * TabView_GeneratedInjector. Otherwise ClassCastException is thrown.
 */
public void inject() {
  if (!injected) {
    injected = true;
    ((TabView_GeneratedInjector) generatedComponent()).injectTabView(((TabView) this));
  }
}
}
