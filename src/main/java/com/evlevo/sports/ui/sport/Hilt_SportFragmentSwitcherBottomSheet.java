/*
 * Connects SportFragmentSwitcherBottomSheet to Hilt: on attach it makes one context wrapper tied
 * to this sheet, then injects the sheet's fields through the fragment component. A single lazily
 * built manager backs generatedComponent, componentManager and inject. The stored componentContext
 * backs getContext and the Activity attach check. Each onAttach overload prepares the wrapper
 * before inject runs.
 */
package com.evlevo.sports.ui.sport;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.evlevo.sports.base.BaseBottomSheet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SportFragmentSwitcherBottomSheet<T extends viewmodel.BaseViewModel, B extends androidx.viewbinding.ViewBinding> extends BaseBottomSheet<T, B> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    private boolean disableGetContextFix;

    private void initializeComponentContext() {

        if (componentContext == null) {

            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            disableGetContextFix = contexts.ContextUtils.isGetContextFixDisabled(super.getContext());

        }

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        initializeComponentContext();

        inject();

    }

    @Override
    public Context getContext() {

        // Returns null while detached unless disableGetContextFix was read as true, in which case
        // the stored wrapper is handed back instead.
        if (super.getContext() == null && !disableGetContextFix) {

            return null;

        }

        initializeComponentContext();

        return componentContext;

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's factory is layered over the base one for view model creation.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    public void inject() {

        // Guarded by injected, so a second onAttach for the same attach does nothing. Casting this
        // to SportFragmentSwitcherBottomSheet means only that concrete class can be injected.
        if (!injected) {

            injected = true;

            ((SportFragmentSwitcherBottomSheet_GeneratedInjector) generatedComponent()).injectSportFragmentSwitcherBottomSheet(((SportFragmentSwitcherBottomSheet) this));

        }

    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        ContextWrapper contextWrapper = componentContext;

        // A wrapper kept from an earlier attach must point at the same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        inject();

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);

        // Views inflated with the returned inflater get a context wrapper tied to this sheet
        // rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));

    }

    @Override
    public final Object generatedComponent() {

        return fragmentComponentManager().generatedComponent();

    }

    public final FragmentComponentManager fragmentComponentManager() {

        // Double-checked locking: once the field is set, the volatile read skips the lock. The
        // second check inside the lock keeps two threads from each building a manager.
        if (componentManager == null) {

            synchronized (componentManagerLock) {

                if (componentManager == null) {

                    componentManager = createComponentManager();

                }

            }

        }

        return componentManager;

    }

    public FragmentComponentManager createComponentManager() {

        return new FragmentComponentManager(this);

    }

    public GeneratedComponentManager<Object> componentManager() {

        return fragmentComponentManager();

    }

}
