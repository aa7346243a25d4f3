/*
 * Gives LorbeVexFragment a component that is built on first use, a wrapped context and layout
 * inflater, and a view-model factory, and injects the fragment when it is first attached. Both
 * onAttach overloads build the context wrapper first. They then inject through generatedComponent,
 * and the injected flag keeps that to a single time. getContext and onGetLayoutInflater hand out
 * wrappers from FragmentComponentManager.createContextWrapper instead of the raw host context.
 */
package com.velnedex.evlevo.features.devconfig.xmpp;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import messaging.xmpp.LorbeVexComponent;

/**
 * Base for LorbeVexFragment: builds its component once, wraps its context and injects it on the
 * first attach only.
 */
public abstract class Hilt_LorbeVexFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that a thread skipping the lock in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasHiltContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LorbeVexFragment() {
    }

    public Hilt_LorbeVexFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test keeps later calls cheap, and the test inside
        // the lock stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Runs only until the wrapper exists, so the wrapper and hasHiltContext both reflect the
        // first host context seen, not later ones.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = ContextUtils.isValid(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only before a valid host context has been recorded; once hasHiltContext is
        // true, the existing wrapper comes back even while the host context is null.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the existing wrapper points at a different activity than the one now
        // attaching, so a stale wrapper is never reused for a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast only holds if the component built for this fragment is an LorbeVexComponent.
        LorbeVexComponent component = (LorbeVexComponent) generatedComponent();
        LorbeVexFragment fragment = (LorbeVexFragment) this;
        component.injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so injection usually happens there and this path then returns early.
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        LorbeVexComponent component = (LorbeVexComponent) generatedComponent();
        LorbeVexFragment fragment = (LorbeVexFragment) this;
        component.injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
