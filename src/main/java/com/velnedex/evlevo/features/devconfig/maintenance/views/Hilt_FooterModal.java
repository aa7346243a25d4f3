/*
 * Base dialog for FooterModal that adds Dagger Hilt injection on top of BaseDialogFragment.
 * Attaching wraps the host context and builds a fragment-scoped component on first use. That
 * component injects the FooterModal subclass at most once per instance. getContext and
 * onGetLayoutInflater both expose the wrapper, so injected fields and inflated views use one
 * component. ViewModels go through Hilt's fragment factory.
 */
package com.velnedex.evlevo.features.devconfig.maintenance.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.velnedex.evlevo.core.ui.base.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import contexts.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import ui.FooterModalComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FooterModal extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile for the unlocked first read in generatedComponent; without it another thread could
     * see a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds whether the raw host context was Hilt-backed, which decides whether getContext may
     * still return the wrapper once the super context is gone.
     */
    public boolean isHiltContext = false;
    /**
     * Shared guard for both onAttach overloads, so the dialog is injected once even if attached
     * again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: at most one FragmentComponentManager is created
        // however many threads ask at once.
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
        // Matches plain fragment behaviour by returning null before attach; once the wrapper
        // exists from a Hilt context it is returned even after the super context clears.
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
        // Builds the wrapper only once, so the dialog stays bound to the first host context it was
        // attached to.
        if (this.contextWrapper == null) {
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
        // Marked before injecting so a nested attach cannot inject again.
        this.injected = true;
        ((FooterModalComponent) generatedComponent()).injectFooterModal((FooterModal) this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, the new activity must be the one it wraps; otherwise
        // checkState throws IllegalStateException instead of reusing a component from another
        // activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FooterModalComponent) generatedComponent()).injectFooterModal((FooterModal) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The dialog's inflater is cloned onto a Hilt wrapper so its inflated views can resolve
        // bindings from this fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
