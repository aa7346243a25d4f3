/*
 * Connects OpenedBetsFragment to Hilt. On attach it wraps the host context in a fragment context
 * wrapper, records whether the get-context fix is disabled, and injects fields through the
 * fragment component that componentManager() builds once. getContext() and the layout inflater
 * hand out that wrapper, and the default view model factory is routed through Hilt. Both onAttach
 * overloads may run, but initializeComponentContext() and inject() each act only once.
 */
package com.evlevo.sports.ui.mybets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import contexts.ContextUtils;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OpenedBetsFragment<T extends BaseViewModel, B extends ViewBinding> extends EmptyStateFragment<T, B> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while no manager exists, and the inner check stops two racing
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // While detached, report no context unless the get-context fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached while detached only when the flag is true, and that flag is set only alongside
        // the wrapper, so the wrapper from the earlier attach comes back; before any attach the
        // result is null.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context that carries this fragment, not only the
        // activity.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeat call returns at once; the cast throws
            // unless this object is an OpenedBetsFragment.
            this.injected = true;
            ((OpenedBetsFragment_GeneratedInjector) generatedComponent()).injectOpenedBetsFragment((OpenedBetsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet; after that it requires the same
        // activity, because the cached wrapper and injected fields belong to the first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
