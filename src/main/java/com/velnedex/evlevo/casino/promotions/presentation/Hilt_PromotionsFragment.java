/*
 * Adds Hilt field injection to a plain Fragment for the PromotionsFragment subclass. On attach it
 * creates and caches a context wrapper, then injects once through a component built lazily in
 * generatedComponent. getContext serves that wrapper. The inflater and the default view-model
 * factory are also routed through FragmentComponentManager, so views and view models created by
 * the fragment go through Hilt.
 */
package com.velnedex.evlevo.casino.promotions.presentation;

import promotionsinjection.PromotionsFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import contexts.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PromotionsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a manager written under the lock is seen by threads that read it without the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only for the guarded creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set to true before the inject call; later attaches leave injection alone.
     */
    public boolean injected = false;

    /**
     * Null until the first initializeComponentContext, then fixed for the fragment's life.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean isHiltContext;

    public Hilt_PromotionsFragment() {}

    public Hilt_PromotionsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;

        // Accepts a first attach (no wrapper yet) or a reattach to the same Activity; any other
        // Activity makes checkState fail with the message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        // Shared guard with the Context overload so the fragment is injected at most once.
        if (!this.injected) {
            this.injected = true;
            ((PromotionsFragmentInjector)this.generatedComponent()).inject((PromotionsFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PromotionsFragmentInjector)this.generatedComponent()).inject((PromotionsFragment)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked fast path; the locked recheck below creates at most one manager.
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
        // Null only if the fragment has no base context and the flag is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag are both taken from the first context seen and never refreshed.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = ContextUtils.isHiltContext(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super becomes the fallback inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over a wrapper tied to this fragment means views it inflates see
        // that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
