/*
 * Base fragment that connects a DevConfigFragment to Dagger Hilt. On attach it wraps the host
 * context, builds a fragment-scoped component on first use, and has that component inject the
 * subclass at most once per instance. getContext and onGetLayoutInflater return that context
 * wrapper, so code that reads the context or inflates views through this fragment reaches the same
 * component. ViewModel creation is routed through Hilt's fragment factory. The wrapper must exist
 * before injection, so both onAttach overloads build it first.
 */
package com.velnedex.evlevo.features.devconfig.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import contexts.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import devconfig2.DevConfigFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DevConfigFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked lock in generatedComponent hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Tells whether the unwrapped host context was Hilt-backed; getContext keeps returning the
     * wrapper after super.getContext() goes null only when this is true.
     */
    public boolean isHiltContext = false;
    /**
     * Stops a second injection when both onAttach overloads run or the fragment is attached again.
     */
    public boolean injected = false;

    public Hilt_DevConfigFragment() {
    }

    public Hilt_DevConfigFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // An unlocked read skips the lock once the manager exists; the recheck under componentLock
        // means two racing callers still create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no wrapper ever made from a Hilt context, this returns null like a
        // plain fragment; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the default factory as its fallback, so ViewModels Hilt does not
        // supply still resolve.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it, binding the fragment to the
        // first host context it saw.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a re-entrant attach during injection returns early.
        this.injected = true;
        ((DevConfigFragmentComponent) generatedComponent()).injectDevConfigFragment((DevConfigFragment) this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On reattach the existing wrapper's activity must be the new activity, or checkState
        // throws IllegalStateException rather than reuse a component built for another activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DevConfigFragmentComponent) generatedComponent()).injectDevConfigFragment((DevConfigFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The platform inflater is cloned onto a wrapper of itself, so views inflated for this
        // fragment look up Hilt bindings through its component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
