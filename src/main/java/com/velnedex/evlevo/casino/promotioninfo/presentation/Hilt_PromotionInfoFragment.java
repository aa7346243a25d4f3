/*
 * Adds Hilt field injection to a DialogFragment that injects the PromotionInfoFragment subclass.
 * Attaching builds a cached context wrapper, then injects once through a component that
 * generatedComponent creates lazily and under a lock. getContext returns the wrapper. The layout
 * inflater and the default view-model factory are routed through FragmentComponentManager too.
 */
package com.velnedex.evlevo.casino.promotioninfo.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import promotion.info.ui.PromotionInfoInjector;

import contexts.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PromotionInfoFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile pairs with componentLock for double-checked lazy creation.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only while creating componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Marks that inject has run; set first so a second attach does not inject again.
     */
    public boolean injected = false;

    /**
     * Built once from the base context in initializeComponentContext and then reused.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Flag taken from ContextUtils.isHiltContext on the base context; getContext reads it to
     * decide whether to return null.
     */
    public boolean isHiltContext;

    public Hilt_PromotionInfoFragment() {}

    public Hilt_PromotionInfoFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;

        // Blocks reattaching to a different Activity: with a cached wrapper, the Activity found
        // behind it must be the one passed in, or checkState fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PromotionInfoInjector)this.generatedComponent()).inject((PromotionInfoFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // The injected flag keeps this overload from repeating injection the Activity overload
        // already did.
        if (!this.injected) {
            this.injected = true;
            ((PromotionInfoInjector)this.generatedComponent()).inject((PromotionInfoFragment)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The inner test stops a second manager being created when two threads pass the outer test
        // together.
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
        // Both conditions must hold for null; once the flag is true, the cached wrapper outlives
        // the base context.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // The null test makes this idempotent, so calling it from onAttach and getContext is
        // harmless.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = ContextUtils.isHiltContext(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the default factory from super as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself and clones it, so inflated views carry this fragment's wrapper
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
