/*
 * Sets up the Hilt dependency graph for XmppMessagePopupFragment, a BaseDialogFragment. The first
 * attach wraps the base context once in a wrapper bound to this fragment. Then, once per instance,
 * it injects the fragment through XmppMessagePopupFragmentComponent. The component is created
 * lazily on first use and shared by every caller. getContext, the layout inflater and the default
 * ViewModel factory all route through the Hilt managers, so code in the subclass sees the
 * fragment-scoped context.
 */
package com.velnedex.evlevo.core.ui.xmpp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.velnedex.evlevo.core.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.message.ui.XmppMessagePopupFragmentComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import contexts.ContextUtils;

public abstract class Hilt_XmppMessagePopupFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Holds the result of ContextUtils.shouldKeepContext, taken when the wrapper is built. It
   * decides whether getContext may still answer once the base context is null.
   */
  public boolean componentContextReady;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Detached with no keep flag gives null. In every other case the wrapper is created if needed
    // and returned.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's helper builds the factory from this fragment and the default one that super supplies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views with the fragment-bound wrapper as their context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, its activity must be the one now attaching. Otherwise the state
    // check fails with the retained-fragment message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Inject the fragment only once, on first attach.
    if (!injected) {
      // Marking first means injection runs at most once, even when both onAttach overloads fire.
      injected = true;
      ((XmppMessagePopupFragmentComponent) generatedComponent()).injectXmppMessagePopupFragment((XmppMessagePopupFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Inject the fragment only once, on first attach.
    if (!injected) {
      injected = true;
      ((XmppMessagePopupFragmentComponent) generatedComponent()).injectXmppMessagePopupFragment((XmppMessagePopupFragment) this);
    }
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // The wrapper is kept for the fragment's lifetime. Only the first call with no wrapper
      // creates it and reads the keep flag.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextReady = ContextUtils.shouldKeepContext(super.getContext());
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    // Every caller after the first gets the same manager, so they all share one component.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
