/*
 * Serves as the ConstraintLayout base of PromoCarousel, and each of its four constructors calls
 * inject() once the superclass constructor returns. inject() gets the component from a
 * ViewComponentManager that is built on first use and then reused. It casts the component to
 * PromoCarousel_GeneratedInjector and passes this view to it, guarded by a one-time flag.
 */
package com.evlevo.sports.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_PromoCarousel extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Flipped to true before injecting, so repeated inject() calls, from a subclass for example, do
   * nothing after the first.
   */
  private boolean injected = false;

  public Hilt_PromoCarousel(Context context) {
    super(context);
    inject();
  }

  public ViewComponentManager componentManager() {
    return viewComponentManager();
  }

  public Hilt_PromoCarousel(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_PromoCarousel(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_PromoCarousel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
    // Only the first call creates the manager, and later calls return the cached one.
    if(componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

/**
 * This view must be a PromoCarousel, and the component must implement
 * PromoCarousel_GeneratedInjector, or a cast here throws ClassCastException.
 */
public void inject() {
  if (!injected) {
    injected = true;
    ((PromoCarousel_GeneratedInjector) generatedComponent()).injectPromoCarousel(((PromoCarousel) this));
  }
}
}
