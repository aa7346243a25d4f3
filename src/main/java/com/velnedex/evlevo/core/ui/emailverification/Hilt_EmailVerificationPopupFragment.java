/*
 * Connects the email verification popup to Hilt on top of BaseDialogFragment. When attached it
 * lazily wraps the host context, creates the fragment component and injects
 * EmailVerificationPopupFragment through EmailVerificationComponent, once per instance. Context
 * lookups and view inflation go through the wrapper, and view model creation is routed through
 * Hilt's fragment factory.
 */
package com.velnedex.evlevo.core.ui.emailverification;

import auth.EmailVerificationComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.velnedex.evlevo.core.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import contextfix.ContextFix;

public abstract class Hilt_EmailVerificationPopupFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Records the ContextFix result when the wrapper is first made. If true, getContext keeps
     * returning the wrapper after the host context becomes null.
     */
    public boolean contextInitialized;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Created at most once through double-checked locking on componentLock; volatile makes that
     * pattern valid under the Java memory model.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call returns the component held by the same manager, so every caller shares one
        // fragment component.
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Assumes the helper returns a FragmentContextWrapper; any other type would make this
            // cast fail.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: detached with the flag false gives null. Detached with the flag true, or
        // attached, gives the wrapper, which is built here if still missing.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper so that view-level injection can find this fragment's
        // component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Guards against injecting twice when both onAttach overloads run for the same attach.
        if (!this.injected) {
            this.injected = true;
            ((EmailVerificationComponent) generatedComponent()).injectEmailVerificationPopupFragment((EmailVerificationPopupFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper's activity is not the activity now
        // attaching, which happens when an instance outlives its first host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((EmailVerificationComponent) generatedComponent()).injectEmailVerificationPopupFragment((EmailVerificationPopupFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are created by the wrapped factory, and everything else falls back to
        // the superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
