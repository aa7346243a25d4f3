/*
 * Gives the manage cookies popup Hilt injection on top of BaseDialogFragment. The first attach
 * builds a FragmentContextWrapper around the host context. It lazily creates the
 * FragmentComponentManager and injects ManageCookiesPopupFragment via ManageCookiesComponent,
 * guarded so this happens once. The same wrapper backs getContext and the cloned layout inflater,
 * and view models are supplied through Hilt's fragment factory.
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

import app.cookies.ManageCookiesComponent;

public abstract class Hilt_ManageCookiesPopupFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Filled in from ContextFix at the same moment the wrapper is created. When true, a detached
     * fragment still returns the wrapper from getContext.
     */
    public boolean contextInitialized;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the reference written under componentLock is seen fully constructed by threads
     * that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked under the lock, because another thread may have created the manager
                // between the first test and acquiring the lock.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Runs its body only while contextWrapper is null, so repeated attach calls reuse the
        // first wrapper and the first flag value.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Mirrors Fragment.getContext returning null before attach, unless the flag is set. Once
        // attached, the caller always gets the wrapper rather than the raw host.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but gives inflated views a context that can
        // reach this fragment's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is set before injecting, so a second overload in the same attach sees true and
        // returns without injecting again.
        if (!this.injected) {
            this.injected = true;
            ((ManageCookiesComponent) generatedComponent()).injectManageCookiesPopupFragment((ManageCookiesPopupFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A non-null wrapper whose activity differs from the new one means this instance is being
        // attached to a second activity, and checkState throws.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ManageCookiesComponent) generatedComponent()).injectManageCookiesPopupFragment((ManageCookiesPopupFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through the wrapped factory, and other view models use the
        // superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
