/*
 * Attaches a Hilt dependency component to a betting fragment and injects the fragment's members
 * once. Both onAttach overloads wrap the host context in a component-aware wrapper and then call
 * inject. inject looks up the fragment's component through a lazily built FragmentComponentManager
 * and passes the fragment to SportsHomeFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views the fragment inflates can reach the same
 * component. The casts in inject require the concrete subclass to be SportsHomeFragment.
 */
package com.evlevo.sports.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.evlevo.sports.base.BaseBettingFragment;
import com.evlevo.sports.base.BaseEventsViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import contexts.ContextUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SportsHomeFragment<T extends BaseEventsViewModel, B extends ViewBinding> extends BaseBettingFragment<T, B> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built on the first attach and kept afterwards; it is null
     * before that.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so the double-checked creation in fragmentComponentManager publishes a fully built
     * manager to every thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context at the moment the wrapper is first built; while it is false,
     * getContext returns null whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so member injection runs at most once, even though both onAttach overloads
     * call it.
     */
    private boolean injected = false;

    public GeneratedComponentManager<Object> componentManager() {
        return fragmentComponentManager();
    }

    private void initializeComponentContext() {
        // The null check makes repeated calls harmless: the first call fixes both the wrapper and
        // the flag, and later calls change nothing.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, or after detach with the flag false, super.getContext() is null and null
        // is returned, as a plain fragment would. With the flag true, the cached wrapper is
        // returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested without an explicit factory go
        // through Hilt's factory first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so an injection that throws is not retried on
        // a later attach.
        if (!this.injected) {
            this.injected = true;
            ((SportsHomeFragment_GeneratedInjector) generatedComponent()).injectSportsHomeFragment((SportsHomeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component wrapper so that inflated views find the
        // fragment's component through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach must run first so that super.getContext() returns the host when the
        // wrapper is built; inject then runs once the wrapper exists.
        initializeComponentContext();
        inject();
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
     * second check under the lock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws when an earlier attach already built the wrapper and that wrapper's activity is
        // not the one attaching now, for example a fragment kept across activity re-creation. A
        // first attach always passes, because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
