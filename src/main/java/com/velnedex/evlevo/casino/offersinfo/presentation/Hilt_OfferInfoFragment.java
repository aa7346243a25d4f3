/*
 * Adds Hilt field injection to a DialogFragment: attaching wraps the host context and injects the
 * OfferInfoFragment subclass once through a component that generatedComponent creates on first
 * use. getContext hands out the cached wrapper, and the layout inflater and default view-model
 * factory are also routed through FragmentComponentManager. Both onAttach overloads prepare the
 * wrapper before injecting.
 */
package com.velnedex.evlevo.casino.offersinfo.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import offerinfoinjection.OfferInfoFragmentInjector;

import contexts.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OfferInfoFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the lock-free read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Flipped before inject, so repeated attaches, through either overload, inject only once.
     */
    public boolean injected = false;

    /**
     * Cached wrapper around the base context; created on the first initializeComponentContext call
     * and reused afterwards.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean isHiltContext;

    public Hilt_OfferInfoFragment() {}

    public Hilt_OfferInfoFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;

        // On reattach the Activity found through the cached wrapper must equal the new one; a null
        // wrapper means first attach and always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        // Both overloads share this guard, so injection happens once even if both run for one
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((OfferInfoFragmentInjector)this.generatedComponent()).inject((OfferInfoFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((OfferInfoFragmentInjector)this.generatedComponent()).inject((OfferInfoFragment)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: a cheap unlocked test, then a second test under the lock before
        // creating the manager.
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
        // Returns null only when there is no base context and the flag is false; otherwise the
        // cached wrapper is returned, built first if needed.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // Only the first call does any work; later calls keep the first wrapper.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = ContextUtils.isHiltContext(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is passed as the fallback that Hilt's fragment factory
        // wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the dialog's inflater over a wrapper tied to this fragment, so views it inflates
        // see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
