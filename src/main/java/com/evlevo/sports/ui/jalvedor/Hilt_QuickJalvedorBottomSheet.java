/*
 * Prepares QuickJalvedorBottomSheet for Hilt before its own code runs. On attach, a context
 * wrapper that carries this sheet is built once, and then inject() asks the lazily created
 * FragmentComponentManager for the component and injects the sheet. That wrapper backs getContext
 * and the cloned layout inflater, and the manager backs generatedComponent and, through
 * DefaultViewModelFactories, the view model factory.
 */
package com.evlevo.sports.ui.jalvedor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.evlevo.sports.base.BasePersistantBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodel.BaseViewModel;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import contexts.ContextUtils;

/**
 * Hilt base for QuickJalvedorBottomSheet, with the same attach, context and injection rules as the
 * full jalvedor.
 */
public abstract class Hilt_QuickJalvedorBottomSheet<T extends BaseViewModel, B extends ViewBinding> extends BasePersistantBottomSheet<T, B>
    implements GeneratedComponentManagerHolder {
  /**
   * Created by initializeComponentContext only when null, so later attaches reuse it.
   */
  private ContextWrapper componentContext;

  /**
   * Written once under componentManagerLock; volatile makes the unlocked first check in
   * getComponentManager read a complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  /**
   * Private lock so code outside this class cannot block manager creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, so repeated attaches do not inject twice.
   */
  private boolean injected = false;

  public FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Wrapper first, then injection, so members are in place before later lifecycle callbacks such
   * as onCreate.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes when no wrapper exists yet or the wrapper's activity equals the one now attaching;
    // otherwise attaching fails.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached sheet reports null instead of the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Fails with ClassCastException unless this instance is a QuickJalvedorBottomSheet.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((QuickJalvedorBottomSheet_GeneratedInjector) generatedComponent())
      .injectQuickJalvedorBottomSheet((QuickJalvedorBottomSheet)this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
