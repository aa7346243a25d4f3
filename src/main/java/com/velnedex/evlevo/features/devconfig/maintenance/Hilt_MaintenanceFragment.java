/*
 * Base fragment that ties a MaintenanceFragment into Dagger Hilt. The first onAttach wraps the
 * host context, and a fragment component is created under a lock on first request. That component
 * then injects the subclass, guarded by a flag so it happens once per instance. The context
 * wrapper is also what getContext returns and what the layout inflater is cloned onto, so views
 * and injected objects share one component. ViewModels come from Hilt's fragment factory.
 */
package com.velnedex.evlevo.features.devconfig.maintenance;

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
import app.maintenance.MaintenanceFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MaintenanceFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Kept volatile because generatedComponent reads it without holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set together with contextWrapper; lets getContext keep answering with the wrapper when the
     * underlying context is null but came from Hilt.
     */
    public boolean isHiltContext = false;
    /**
     * True after the first injection; both onAttach overloads check it, so a fragment attached
     * twice is injected only once.
     */
    public boolean injected = false;

    public Hilt_MaintenanceFragment() {
    }

    public Hilt_MaintenanceFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // First check avoids locking on every call; second check inside the lock covers a thread
        // that lost the race while another created the manager.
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
        // Returns null only while unattached and not Hilt-backed; any other call goes through
        // initializeComponentContext, so the wrapper is never returned unbuilt.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build injected ViewModels and falls back to the
        // default for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Both the wrapper and the Hilt check use the raw super context, not the wrapper, to
            // avoid wrapping a wrapper.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // Flag goes up before the inject call, so re-entry during injection cannot inject a second
        // time.
        this.injected = true;
        ((MaintenanceFragmentComponent) generatedComponent()).injectMaintenanceFragment((MaintenanceFragment) this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment attached to a new activity would still hold a wrapper for the old
        // one; checkState throws IllegalStateException in that case instead of continuing.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MaintenanceFragmentComponent) generatedComponent()).injectMaintenanceFragment((MaintenanceFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the Hilt wrapper makes inflated views see this fragment's component through
        // their context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
