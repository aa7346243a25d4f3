/*
 * Connects SportsMyBetsFragment, a BaseBettingFragment over a BaseEventsViewModel, to Hilt. When
 * attached it creates one fragment context wrapper from the host context, notes whether the
 * get-context fix is disabled, and injects fields through the fragment component that
 * componentManager() creates lazily under a lock. getContext() and onGetLayoutInflater() supply
 * that wrapper, and getDefaultViewModelProviderFactory() hands view model creation to Hilt. Guards
 * in initializeComponentContext() and inject() make the second onAttach overload a no-op for those
 * steps.
 */
package com.evlevo.sports.ui.mybets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.evlevo.sports.base.BaseBettingFragment;
import com.evlevo.sports.base.BaseEventsViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import contexts.ContextUtils;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SportsMyBetsFragment<T extends BaseEventsViewModel, B extends ViewBinding> extends BaseBettingFragment<T, B> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so reading it outside the lock never yields a partly constructed manager.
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
        // The lock is entered only while the field is null, and rechecking inside it ensures just
        // one manager is ever stored.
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
        // Here while detached only if the flag is true, which can only have been set when the
        // wrapper was first built, so that earlier wrapper is returned; with no attach yet the
        // method returns null.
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
        // Cloning with a fragment-bound wrapper makes views inflated here see this fragment's
        // context, not just the activity's.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag before injecting stops repeat calls; the cast only succeeds when
            // this object is a SportsMyBetsFragment.
            this.injected = true;
            ((SportsMyBetsFragment_GeneratedInjector) generatedComponent()).injectSportsMyBetsFragment((SportsMyBetsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // No wrapper yet means a first attach and the check passes; otherwise the new activity
        // must be the one the cached wrapper was built from, or the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
