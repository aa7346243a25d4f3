/*
 * Keeps a single FragmentComponentManager, one context wrapper and an injected flag that every
 * lifecycle override shares. getContext hands back the wrapper rather than the raw host context,
 * and getDefaultViewModelProviderFactory wraps the default factory with Hilt's fragment factory so
 * view models can be injected. The context wrapper must exist before injection, which is why both
 * onAttach overloads call initializeComponentContext first. The subclass is cast to
 * ValdaRelFragment for injection, so it must be that type.
 */
package com.velnedex.evlevo.casino.valdarel.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.valdarel.ValdaRelFragmentComponent;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for ValdaRelFragment: makes the component and context wrapper on demand and injects
 * once on attach.
 */
public abstract class Hilt_ValdaRelFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked fast path in generatedComponent sees the manager only once fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Copied from isGetContextFixDisabled on the first context setup; true lets getContext return
     * the wrapper while detached.
     */
    public boolean hasHiltContext = false;
    /**
     * Flipped to true before the inject call, so a second onAttach, through either overload, skips
     * injection.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Inject only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((ValdaRelFragmentComponent) generatedComponent()).injectValdaRelFragment((ValdaRelFragment) this);
        }
    }

    public Hilt_ValdaRelFragment() {
    }

    public Hilt_ValdaRelFragment(int i11) {
        // Hands the layout resource id to DialogFragment, which inflates it as the content view.
        super(i11);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when the existing wrapper belongs to another activity,
        // because the wrapper is never rebuilt.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ValdaRelFragmentComponent) generatedComponent()).injectValdaRelFragment((ValdaRelFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check inside componentLock: two threads can both pass the outer null
                // test, and only the first creates the manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when the base context is gone and hasHiltContext is false; otherwise falls
        // through to the wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Happens only on the first call; later calls, even with a new base context, keep this
            // wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = contexts.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component-aware context so views inflated for this fragment
        // can be injected.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
