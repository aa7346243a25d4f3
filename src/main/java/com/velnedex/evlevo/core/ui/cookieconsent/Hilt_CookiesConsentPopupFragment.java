/*
 * Adds Hilt injection to the cookie consent popup built on BaseDialogFragment. Attaching wraps the
 * host context in a FragmentContextWrapper, creates the FragmentComponentManager on first use and
 * injects the concrete CookiesConsentPopupFragment once through CookiesConsentComponent.
 * getContext and onGetLayoutInflater expose that wrapper so callers and inflated views see the
 * component. The default view model factory is wrapped for Hilt.
 */
package com.velnedex.evlevo.core.ui.cookieconsent;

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

import app.cookies.CookiesConsentComponent;

public abstract class Hilt_CookiesConsentPopupFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Captured from ContextFix when the wrapper is built. A true value lets getContext keep
     * returning the existing wrapper after detach instead of null.
     */
    public boolean contextInitialized;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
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
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // The cast relies on createContextWrapper returning a FragmentContextWrapper. Any
            // other type would throw ClassCastException here.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null comes back only when the fragment is detached and the flag is false. Every other
        // path returns the lazily built wrapper.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both attach overloads share this check, so whichever runs first performs the injection
        // and the other does not repeat it.
        if (!this.injected) {
            this.injected = true;
            ((CookiesConsentComponent) generatedComponent()).injectCookiesConsentPopupFragment((CookiesConsentPopupFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails with IllegalStateException when a wrapper from an earlier attach points at a
        // different activity than the one now attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CookiesConsentComponent) generatedComponent()).injectCookiesConsentPopupFragment((CookiesConsentPopupFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates the view models it knows about and hands the rest to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
