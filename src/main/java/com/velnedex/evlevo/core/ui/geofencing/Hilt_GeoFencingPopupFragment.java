/*
 * Wires the geofencing popup, a BaseDialogFragment, into Hilt. On attach it builds a context
 * wrapper once, creates the FragmentComponentManager on demand and injects GeoFencingPopupFragment
 * through GeoFencingComponent. The injected flag blocks a second injection. getContext returns the
 * wrapper, inflation uses a wrapper-based inflater, and view models come from Hilt's fragment
 * factory.
 */
package com.velnedex.evlevo.core.ui.geofencing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.geofencing.GeoFencingComponent;

import com.velnedex.evlevo.core.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import contextfix.ContextFix;

public abstract class Hilt_GeoFencingPopupFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Taken from ContextFix when the wrapper is created. True keeps getContext returning the
     * wrapper even while detached.
     */
    public boolean contextInitialized;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The inner test stops a racing thread from replacing a manager another thread has
                // just created.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Cast to FragmentContextWrapper to match the field's type; a different return type
            // would throw here.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is false. Otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper gives inflated views a context through which they reach this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Setting the flag before injecting means the other onAttach overload finds it true and
        // skips injection.
        if (!this.injected) {
            this.injected = true;
            ((GeoFencingComponent) generatedComponent()).injectGeoFencingPopupFragment((GeoFencingPopupFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // checkState throws when a wrapper from an earlier attach belongs to a different activity
        // than the one passed in now.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((GeoFencingComponent) generatedComponent()).injectGeoFencingPopupFragment((GeoFencingPopupFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it provides and defers the rest to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
