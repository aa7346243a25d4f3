/*
 * Base fragment that hooks a MicroAppFragment into Dagger Hilt. Attaching wraps the host context,
 * a component is created on first request behind a double-checked lock, and the subclass is
 * injected once per instance. The same wrapper is returned from getContext and used to clone the
 * layout inflater, so views and injected objects share the component. ViewModel lookups go through
 * Hilt's fragment factory, which falls back to the default factory.
 */
package com.velnedex.evlevo.features.devconfig.microapp;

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
import app.host.MicroAppFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MicroAppFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Published through volatile so the fast unlocked check in generatedComponent is sound.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Captured when the wrapper is built; getContext reads it to tell an unattached plain fragment
     * from a Hilt-backed one whose super context has cleared.
     */
    public boolean isHiltContext = false;
    /**
     * Ensures injectMicroAppFragment runs once even though both onAttach overloads can run.
     */
    public boolean injected = false;

    public Hilt_MicroAppFragment() {
    }

    public Hilt_MicroAppFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Lock is taken only while the manager is null; the inner check stops a second thread from
        // replacing one just created.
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
        // Unattached with no Hilt-backed wrapper yields null; every other path initialises the
        // wrapper first, so null is never returned once it exists.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Creation happens once, so later attaches keep the original wrapper; onAttach(Activity)
        // checks that it still belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper must exist before injection so anything injected that reads the context gets the
        // Hilt one.
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // Set first so a re-entrant attach returns early instead of injecting twice.
        this.injected = true;
        ((MicroAppFragmentComponent) generatedComponent()).injectMicroAppFragment((MicroAppFragment) this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity makes checkState throw IllegalStateException,
        // since the wrapper and component still point at the old one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MicroAppFragmentComponent) generatedComponent()).injectMicroAppFragment((MicroAppFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt wrapper so views inflated in this fragment can reach its
        // component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
