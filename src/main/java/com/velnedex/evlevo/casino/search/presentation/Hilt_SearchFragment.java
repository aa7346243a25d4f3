/*
 * Adds Hilt field injection to a DialogFragment for the SearchFragment subclass. Attaching creates
 * a cached context wrapper, then injects once through a component that generatedComponent creates
 * lazily under a lock. getContext returns that wrapper, and the inflater and the default
 * view-model factory also pass through FragmentComponentManager.
 */
package com.velnedex.evlevo.casino.search.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.search.view.SearchFragmentInjector;

import contexts.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SearchFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked read in generatedComponent is safe to pair with the locked write.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor held only while componentManager is created.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject; a second onAttach call of either kind skips injection.
     */
    public boolean injected = false;

    /**
     * Wrapper over the base context; built once and then reused.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean isHiltContext;

    public Hilt_SearchFragment() {}

    public Hilt_SearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;

        // The cached wrapper, if any, must lead back to the same Activity; a different one makes
        // checkState fail with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SearchFragmentInjector)this.generatedComponent()).inject((SearchFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // Guard shared with the Activity overload, so inject runs at most once.
        if (!this.injected) {
            this.injected = true;
            ((SearchFragmentInjector)this.generatedComponent()).inject((SearchFragment)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The check is repeated inside the lock so racing threads create at most one manager.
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
        // With no base context and the flag false this returns null; with the flag true, the old
        // wrapper is returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // Only the first call computes the wrapper and the flag; later calls do nothing.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = ContextUtils.isHiltContext(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is the fallback wrapped by Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper tied to this fragment, so inflated search views use
        // that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
