/*
 * Hooks the age verification dialog into Hilt. On attach it wraps the host context, builds a
 * FragmentComponentManager on first use and injects the concrete subclass through
 * AgeVerificationComponent. getContext and the layout inflater both hand out the component-aware
 * wrapper, and the view model factory is decorated so Hilt view models resolve.
 * initializeComponentContext reads the framework context, so it only does useful work after
 * attach. It builds the wrapper once, because it checks contextWrapper first.
 */
package com.velnedex.evlevo.casino.shared.presentation.popups;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import contexts.ContextUtils;

import ageverification.AgeVerificationComponent;

public abstract class Hilt_AgeVerificationFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Set from ContextUtils when the wrapper is created. While it is true, getContext keeps
     * returning the wrapper even after the framework context has become null.
     */
    public boolean contextInitialized;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the members are injected at most once per instance.
     */
    public boolean injected = false;

    public Hilt_AgeVerificationFragment() {}

    public Hilt_AgeVerificationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // The unlocked read avoids taking the lock once the manager exists. The second check
        // inside the lock stops two threads from each creating one.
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
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached with the flag false, this returns null like a plain Fragment. Otherwise
        // the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a wrapper around its context, so they can
        // reach this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run during one attach. Whichever runs first injects, and the
        // other skips.
        if (!this.injected) {
            this.injected = true;
            AgeVerificationComponent component = (AgeVerificationComponent) generatedComponent();
            AgeVerificationFragment fragment = (AgeVerificationFragment) this;
            component.injectAgeVerificationFragment((AgeVerificationFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists but belongs to another
        // activity, meaning this instance was attached to a second host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AgeVerificationComponent component = (AgeVerificationComponent) generatedComponent();
            AgeVerificationFragment fragment = (AgeVerificationFragment) this;
            component.injectAgeVerificationFragment((AgeVerificationFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
