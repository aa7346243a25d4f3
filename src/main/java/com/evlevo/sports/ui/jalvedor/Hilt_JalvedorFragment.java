/*
 * Connects JalvedorFragment to Hilt's fragment component on top of BasePersistantBottomSheet. Each
 * onAttach overload wraps the host context once, then inject() pulls the component from a lazily
 * built FragmentComponentManager and injects the fragment. getContext, onGetLayoutInflater and the
 * view model factory all go through that wrapper or manager, and the injected flag limits
 * injection to one run per instance.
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
 * Base class that wires Hilt injection into the jalvedor bottom sheet before JalvedorFragment code
 * runs.
 */
public abstract class Hilt_JalvedorFragment<T extends BaseViewModel, B extends ViewBinding> extends BasePersistantBottomSheet<T, B>
    implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapped with this fragment; built once and kept while the instance lives.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so readers that skip the lock in getComponentManager see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * When true, getContext still returns the wrapper after the host context is gone.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public FragmentComponentManager componentManager() {
    return getComponentManager();
  }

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

  /**
   * After a first attach to activity A, a call with activity B fails the state check, since the
   * stored wrapper's activity is A.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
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

  /**
   * Detached fragments get null unless the fix is disabled.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Called only from getComponentManager, under its lock.
   */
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
   * The cast requires this instance to be a JalvedorFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((JalvedorFragment_GeneratedInjector) generatedComponent())
      .injectJalvedorFragment((JalvedorFragment)this);
    }
  }

  /**
   * Views inflated through the cloned inflater see a context tied to this fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
